/*
 * Checks the batch-edit story view end to end. Three stories are inserted directly, and two of
 * them are edited inline in the grid. One Save all click must write both edits, raise their
 * versions, stamp their modification dates, leave the third row untouched and navigate back to the
 * root route.
 */
package com.company.testlink;

import static org.assertj.core.api.Assertions.assertThat;

import com.github.mvysny.kaributesting.v10.GridKt;
import com.github.mvysny.kaributesting.v10.LocatorJ;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.textfield.TextField;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class ChangestoryViewTest extends UiTest {

    @Test
    void savesAllEditedStoriesAtOnceAndCloses() {
        for (String name : List.of("A", "B", "C")) {
            main.update("insert into STORY (ID, NAME_OF_STORY, AUTHOR, VERSION) values (?, ?, 'X', 1)", UUID.randomUUID(), name);
        }
        UI.getCurrent().navigate("ChangeStory-view");
        Grid<?> grid = grid("storiesDataGrid");
        for (String name : List.of("A", "B")) {
            // A double click opens the row's inline editor. The test takes its text fields in
            // found order as name first and author second.
            GridKt._doubleClickItem(grid, row(grid, name));
            List<TextField> editors = LocatorJ._find(grid, TextField.class);
            LocatorJ._setValue(editors.get(0), name + "2");
            LocatorJ._setValue(editors.get(1), "Y");
        }
        click("Save all");

        // Each row becomes one string. For example, A renamed to A2 with author Y, version 2 and a
        // set modification date gives A2Y2true, while the untouched C gives CX1false.
        assertThat(main.queryForList("select NAME_OF_STORY || AUTHOR || VERSION || (LAST_MODIFIED_DATE is not null)"
                + " from STORY order by 1", String.class)).containsExactly("A2Y2true", "B2Y2true", "CX1false");
        // An empty path means the view navigated to the root route after saving.
        assertThat(UI.getCurrent().getActiveViewLocation().getPath()).isEmpty();
    }
}
