/*
 * Drives the folklore list and editor views against the dbfolklore database. The first test
 * creates two entries through the editor dialog, changes one year and removes the other entry,
 * checking the table after each step. The second test checks that an empty name raises exactly one
 * notification, keeps the editor open and writes no row.
 */
package com.company.testlink;

import static org.assertj.core.api.Assertions.assertThat;

import com.github.mvysny.kaributesting.v10.GridKt;
import com.github.mvysny.kaributesting.v10.LocatorJ;
import com.github.mvysny.kaributesting.v10.NotificationsKt;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.textfield.TextField;

import java.util.List;

import org.junit.jupiter.api.Test;

class FolkloreViewsTest extends UiTest {

    @Test
    void createsEditsAndRemovesFolkloresInTheDbfolkloreDatabase() {
        for (String name : List.of("Kalevala", "Sampo")) {
            UI.getCurrent().navigate("folklores");
            click("Create");
            type("Name", name);
            type("Year", "1835");
            click("OK");
        }
        assertThat(rows()).containsExactly("Kalevala 1835", "Sampo 1835");

        select("folkloresDataGrid", "Kalevala");
        click("Edit");
        type("Year", "1849");
        click("OK");
        assertThat(rows()).containsExactly("Kalevala 1849", "Sampo 1835");

        select("folkloresDataGrid", "Sampo");
        click("Remove");
        assertThat(rows()).containsExactly("Kalevala 1849");
        // The grid must hold the same single row as the table, split into a name column and a year
        // column.
        assertThat(GridKt._getFormattedRow(grid("folkloresDataGrid"), 0)).containsExactly("Kalevala", "1849");
        assertThat(GridKt._size(grid("folkloresDataGrid"))).isOne();
    }

    @Test
    void refusesAnEmptyNameAndWritesNothing() {
        UI.getCurrent().navigate("folklores/new");
        type("Year", "1900");
        click("OK");

        assertThat(NotificationsKt.getNotifications()).hasSize(1);
        // Exactly one Name field must still be found, which shows that the editor stayed open
        // after the refused save.
        LocatorJ._assertOne(TextField.class, spec -> spec.withLabel("Name"));
        assertThat(rows()).isEmpty();
    }

    /**
     * Reads the table directly rather than through the grid. Each row is the name and year joined
     * by a space and sorted by name, for example Kalevala 1849.
     */
    private List<String> rows() {
        return dbfolklore.queryForList("select name || ' ' || year from folklore order by name", String.class);
    }
}
