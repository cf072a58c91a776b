/*
 * Lists Folklore entities inside the main layout from an XML descriptor; folkloresDataGrid
 * supplies the selection when the screen is used for lookup, and as a dialog it opens 64em wide.
 */
package com.company.testlink.view.folklore;

import com.company.testlink.entity.Folklore;
import com.company.testlink.view.main.MainView;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.view.DialogMode;
import io.jmix.flowui.view.LookupComponent;
import io.jmix.flowui.view.StandardListView;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "folklores", layout = MainView.class)
@ViewController("Folklore.list")
@ViewDescriptor("folklore-list-view.xml")
@LookupComponent("folkloresDataGrid")
@DialogMode(width = "64em")
public class FolkloreListView extends StandardListView<Folklore> {
}
