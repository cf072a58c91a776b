/*
 * Lists Story entities inside the main layout from an XML descriptor; storiesDataGrid supplies the
 * selection when the screen is used for lookup, and as a dialog it opens 64em wide.
 */
package com.company.testlink.view.story;

import com.company.testlink.entity.Story;
import com.company.testlink.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "stories", layout = MainView.class)
@ViewController("Story.list")
@ViewDescriptor("story-list-view.xml")
@LookupComponent("storiesDataGrid")
@DialogMode(width = "64em")
public class StoryListView extends StandardListView<Story> {
}
