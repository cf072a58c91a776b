/*
 * Edits one Folklore entity, addressed by the id in its URL, inside the main layout; its form
 * comes from the XML descriptor and binds to the folkloreDc container.
 */
package com.company.testlink.view.folklore;

import com.company.testlink.entity.Folklore;
import com.company.testlink.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.EditedEntityContainer;
import io.jmix.flowui.view.StandardDetailView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "folklores/:id", layout = MainView.class)
@ViewController("Folklore.detail")
@ViewDescriptor("folklore-detail-view.xml")
@EditedEntityContainer("folkloreDc")
public class FolkloreDetailView extends StandardDetailView<Folklore> {
}
