/*
 * Routes a screen inside the main layout whose save button writes every pending change held by its
 * data context, then closes the screen.
 */
package com.company.testlink.view.changestory;

import com.company.testlink.view.main.MainView;
import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.router.Route;

import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.DataContext;
import io.jmix.flowui.view.StandardOutcome;
import io.jmix.flowui.view.StandardView;
import io.jmix.flowui.view.Subscribe;
import io.jmix.flowui.view.ViewComponent;
import io.jmix.flowui.view.ViewController;
import io.jmix.flowui.view.ViewDescriptor;

@Route(value = "ChangeStory-view", layout = MainView.class)
@ViewController("ChangestoryView")
@ViewDescriptor("ChangeStory-view.xml")
public class ChangestoryView extends StandardView {
    @ViewComponent
    private DataContext dataContext;

    @Subscribe(id = "saveAll", subject = "clickListener")
    public void onSaveAllClick(final ClickEvent<JmixButton> event) {
        // Saving comes before closing, so the close outcome is reached only after the data
        // context's changes have been written.
        dataContext.save();
        close(StandardOutcome.CLOSE);
    }
}
