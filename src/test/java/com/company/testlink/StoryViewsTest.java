/*
 * Drives the story views against the main database and checks what the store layer writes. A new
 * story gets a UUID id, version 1 and creation stamps, while an edit raises the version and sets
 * modification stamps. A removal only marks the row as deleted, and a save made from an outdated
 * version is refused. A story refers to a folklore kept in the dbfolklore database, and the test
 * expects the folklore's name as BASED_ON_ID.
 */
package com.company.testlink;

import static org.assertj.core.api.Assertions.assertThat;

import com.github.mvysny.kaributesting.v10.GridKt;
import com.github.mvysny.kaributesting.v10.NotificationsKt;
import com.vaadin.flow.component.UI;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class StoryViewsTest extends UiTest {
    /**
     * The audit columns are checked against the name of the user running the test JVM.
     */
    private static final String USER = System.getProperty("user.name");

    @Test
    void createsAndEditsAStoryBasedOnAFolkloreOfTheOtherStore() {
        dbfolklore.update("insert into folklore values ('Kalevala', 1835)");
        UI.getCurrent().navigate("stories");
        click("Create");
        type("Name of story", "Sampo");
        type("Author", "Lonnrot");
        // The ... button opens a folklore picker. Selecting Kalevala and confirming sets the
        // story's reference before OK saves it.
        click("...");
        select("folkloresDataGrid", "Kalevala");
        click("Select");
        click("OK");

        Map<String, Object> row = main.queryForMap("select * from STORY");
        assertThat(row.get("ID")).isInstanceOf(UUID.class);
        assertThat(row).containsEntry("BASED_ON_ID", "Kalevala").containsEntry("VERSION", 1)
                .containsEntry("CREATED_BY", USER).containsEntry("LAST_MODIFIED_DATE", null);
        assertThat(row.get("CREATED_DATE")).isNotNull();

        select("storiesDataGrid", "Sampo");
        click("Edit");
        type("Author", "Elias Lonnrot");
        click("OK");

        row = main.queryForMap("select * from STORY");
        assertThat(row).containsEntry("AUTHOR", "Elias Lonnrot").containsEntry("BASED_ON_ID", "Kalevala")
                .containsEntry("VERSION", 2).containsEntry("LAST_MODIFIED_BY", USER);
        assertThat(row.get("LAST_MODIFIED_DATE")).isNotNull();
        // The third column shows the name of the referenced folklore.
        assertThat(GridKt._getFormattedRow(grid("storiesDataGrid"), 0)).containsExactly("Sampo", "Elias Lonnrot", "Kalevala");
    }

    @Test
    void removeKeepsTheRowAsDeletedAndLeavesItOutOfTheList() {
        main.update("insert into STORY (ID, NAME_OF_STORY, VERSION) values (?, 'Sampo', 1)", UUID.randomUUID());
        UI.getCurrent().navigate("stories");
        select("storiesDataGrid", "Sampo");
        click("Remove");

        // The row stays in the table, carrying the deleting user and a deletion date.
        assertThat(main.queryForMap("select * from STORY")).containsEntry("DELETED_BY", USER).doesNotContainEntry("DELETED_DATE", null);
        // Leaving and reopening the route gives a new list view instance, so the size checked
        // below comes from a fresh load.
        UI.getCurrent().navigate("");
        UI.getCurrent().navigate("stories");
        assertThat(GridKt._size(grid("storiesDataGrid"))).isZero();
    }

    @Test
    void refusesAStaleSave() {
        UUID id = UUID.randomUUID();
        main.update("insert into STORY (ID, NAME_OF_STORY, AUTHOR, VERSION) values (?, 'Sampo', 'Lonnrot', 1)", id);
        // Opens the editor directly by the story's id, which loads version 1.
        UI.getCurrent().navigate("stories/" + id);
        type("Author", "Elias Lonnrot");
        // A write outside the views raises the version after the editor has loaded, so the save
        // below carries a stale version.
        main.update("update STORY set VERSION = 2");
        click("OK");

        assertThat(NotificationsKt.getNotifications()).hasSize(1);
        // Nothing of the edit is written: the author is still Lonnrot, and the version is the one
        // set outside.
        assertThat(main.queryForMap("select * from STORY")).containsEntry("AUTHOR", "Lonnrot").containsEntry("VERSION", 2);
    }
}
