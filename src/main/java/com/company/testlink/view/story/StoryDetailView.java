/*
 * Edits one Story entity, addressed by the id in its URL, inside the main layout; its form comes
 * from the XML descriptor and binds to the storyDc container.
 */
package com.company.testlink.view.story;

import com.company.testlink.entity.Story;
import com.company.testlink.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "stories/:id", layout = MainView.class)
@ViewController("Story.detail")
@ViewDescriptor("story-detail-view.xml")
@EditedEntityContainer("storyDc")
public class StoryDetailView extends StandardDetailView<Story> {
}
