/*
 * Base class for the view tests. It boots the whole Spring context against test databases on a
 * local PostgreSQL and gives each test one JdbcTemplate per store for inserting and checking rows.
 * Before every test it empties both tables and then starts a mocked Vaadin session. The static
 * helpers find components by visible text, label or id, so tests read as user actions; Karibu's
 * lookup fails when it finds no match or more than one.
 */
package com.company.testlink;

import com.github.mvysny.kaributesting.v10.GridKt;
import com.github.mvysny.kaributesting.v10.LocatorJ;
import com.github.mvysny.kaributesting.v10.MockVaadin;
import com.github.mvysny.kaributesting.v10.Routes;
import com.github.mvysny.kaributesting.v10.spring.MockSpringServlet;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.textfield.TextField;

import javax.sql.DataSource;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The application on the test copies of both databases, emptied before each test, with its views
 * in a mocked Vaadin UI.
 */
@SpringBootTest(properties = {
        "main.datasource.url=jdbc:postgresql://localhost:5432/testlink_test",
        "dbfolklore.datasource.url=jdbc:postgresql://localhost:5432/dbfolklore_test"})
abstract class UiTest {
    @Autowired
    ApplicationContext context;
    // Plain JDBC reads and writes bypass the entity layer, so the tests see exactly what the views
    // wrote.
    JdbcTemplate main;
    JdbcTemplate dbfolklore;

    @Autowired
    void dataSources(DataSource main, @Qualifier("dbfolkloreDataSource") DataSource dbfolklore) {
        this.main = new JdbcTemplate(main);
        this.dbfolklore = new JdbcTemplate(dbfolklore);
    }

    @BeforeEach
    void setUpUi() {
        // Emptying both tables makes each test start from zero rows, whatever earlier tests left
        // behind.
        main.update("delete from STORY");
        dbfolklore.update("delete from folklore");
        // Views are discovered in the application package and created through the Spring context,
        // so they receive their beans.
        MockVaadin.setup(UI::new, new MockSpringServlet(new Routes().autoDiscoverViews("com.company.testlink"), context, UI::new));
    }

    @AfterEach
    void tearDownUi() {
        // Closes the mocked session so that the next test's setup starts from a fresh UI.
        MockVaadin.tearDown();
    }

    static void click(String text) {
        LocatorJ._click(LocatorJ._get(Button.class, spec -> spec.withText(text)));
    }

    static void type(String label, String value) {
        LocatorJ._setValue(LocatorJ._get(TextField.class, spec -> spec.withLabel(label)), value);
    }

    static Grid<?> grid(String id) {
        return LocatorJ._get(Grid.class, spec -> spec.withId(id));
    }

    /**
     * The row of the grid whose first column shows the text.
     */
    static int row(Grid<?> grid, String firstColumn) {
        // Scans the formatted rows in order, and the first match wins. For example, rows A, B and
        // C with the text B give 1.
        for (int row = 0; row < GridKt._size(grid); row++) {
            if (GridKt._getFormattedRow(grid, row).get(0).equals(firstColumn)) {
                return row;
            }
        }
        // An AssertionError makes a missing row fail the test just as a failed assertion would.
        throw new AssertionError("No row " + firstColumn);
    }

    static void select(String gridId, String firstColumn) {
        Grid<?> grid = grid(gridId);
        GridKt._selectRow(grid, row(grid, firstColumn));
    }
}
