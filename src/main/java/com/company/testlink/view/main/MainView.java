/*
 * The root route is an app layout whose drawer holds a side navigation menu with one entry per
 * listed view. Entries name view classes, so each view's own route decides where its link leads.
 */
package com.company.testlink.view.main;

import com.company.testlink.view.changestory.ChangestoryView;
import com.company.testlink.view.folklore.FolkloreListView;
import com.company.testlink.view.story.StoryListView;
import com.vaadin.flow.component.applayout.AppLayout;
import com.vaadin.flow.component.sidenav.SideNav;
import com.vaadin.flow.component.sidenav.SideNavItem;
import com.vaadin.flow.router.Route;

/**
 * The main view, and the layout that every view is shown in.
 */
@Route("")
public class MainView extends AppLayout {
    public MainView() {
        SideNav menu = new SideNav();
        // The order given here is the menu order that TestlinkApplicationTest checks.
        menu.addItem(new SideNavItem("Folklores", FolkloreListView.class),
                new SideNavItem("Stories", StoryListView.class),
                new SideNavItem("Change story", ChangestoryView.class));
        addToDrawer(menu);
    }
}
