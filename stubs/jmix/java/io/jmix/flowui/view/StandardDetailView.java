// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.flowui.view;

import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.notification.Notification;
import com.vaadin.flow.router.BeforeEnterEvent;
import com.vaadin.flow.router.BeforeEnterObserver;

import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.DataContext;

import jakarta.persistence.Id;

import java.util.Arrays;
import java.util.List;

import org.springframework.core.NestedExceptionUtils;
import org.springframework.core.convert.support.DefaultConversionService;

/**
 * Edits the entity named by the route parameter "id" ("new" creates one) in its edited entity
 * container.
 */
public class StandardDetailView<E> extends StandardView implements BeforeEnterObserver {

    @Override
    public void beforeEnter(BeforeEnterEvent event) {
        String id = event.getRouteParameters().get("id").orElseThrow();
        DataContext.Container container = editedEntityContainer();
        Class<?> idType = Arrays.stream(container.type.getDeclaredFields())
                .filter(field -> field.isAnnotationPresent(Id.class)).findFirst().orElseThrow().getType();
        dataContext.setItems(container, List.of(id.equals("new") ? dataManager.create(container.type)
                : dataManager.load(container.type, DefaultConversionService.getSharedInstance().convert(id, idType))));
    }

    @Subscribe(id = "saveAndCloseBtn", subject = "clickListener")
    public void onSaveAndCloseBtnClick(ClickEvent<JmixButton> event) {
        try {
            // No validation runs before saving here, whereas Jmix validates the view first and
            // does not save when that fails.
            dataContext.save();
        } catch (RuntimeException e) {
            Notification.show("Not saved: " + NestedExceptionUtils.getMostSpecificCause(e).getMessage());
            return;
        }
        close(StandardOutcome.SAVE);
    }

    @Subscribe(id = "closeBtn", subject = "clickListener")
    public void onCloseBtnClick(ClickEvent<JmixButton> event) {
        close(StandardOutcome.CLOSE);
    }

    /**
     * Leaves the view for the list view of its entity.
     */
    @Override
    public void close(StandardOutcome outcome) {
        // Unsaved changes are dropped without asking here, whereas Jmix asks first on a plain
        // close.
        UI.getCurrent().navigate(viewClass(editedEntityContainer().type.getSimpleName() + ".list"));
    }

    private DataContext.Container editedEntityContainer() {
        return dataContext.container(getClass().getAnnotation(EditedEntityContainer.class).value());
    }
}
