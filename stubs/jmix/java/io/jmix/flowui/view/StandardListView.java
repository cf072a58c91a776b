// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.flowui.view;

import com.vaadin.flow.component.ClickEvent;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.dialog.Dialog;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.router.RouteParameters;

import io.jmix.core.Entity;
import io.jmix.flowui.kit.component.button.JmixButton;

import java.util.Optional;
import java.util.function.Consumer;

import org.springframework.core.ResolvableType;

/**
 * Lists the entities of its lookup component's grid; opens them in the entity's detail view.
 */
public class StandardListView<E> extends StandardView {

    @Subscribe(id = "createBtn", subject = "clickListener")
    public void onCreateBtnClick(ClickEvent<JmixButton> event) {
        openDetail("new");
    }

    @Subscribe(id = "editBtn", subject = "clickListener")
    public void onEditBtnClick(ClickEvent<JmixButton> event) {
        selected().ifPresent(item -> openDetail(String.valueOf(((Entity) item).__getEntityEntry().getEntityId())));
    }

    @Subscribe(id = "removeBtn", subject = "clickListener")
    public void onRemoveBtnClick(ClickEvent<JmixButton> event) {
        selected().ifPresent(item -> {
            dataManager.remove(item);
            dataContext.replace(item, null);
        });
    }

    /**
     * Shows this view in a dialog whose Select button hands the item selected in the grid over.
     */
    public void openAsLookup(Consumer<Object> handler) {
        Dialog dialog = new Dialog(this);
        dialog.setWidth(getClass().getAnnotation(DialogMode.class).width());
        dialog.getFooter().add(new Button("Select", event -> selected().ifPresent(item -> {
            handler.accept(item);
            dialog.close();
        })));
        dialog.open();
    }

    @SuppressWarnings("unchecked")
    private Optional<Object> selected() {
        String grid = getClass().getAnnotation(LookupComponent.class).value();
        return ((Grid<Object>) components.get(grid)).getSelectedItems().stream().findFirst();
    }

    private void openDetail(String id) {
        Class<?> entity = ResolvableType.forClass(getClass()).as(StandardListView.class).resolveGeneric(0);
        UI.getCurrent().navigate(viewClass(entity.getSimpleName() + ".detail"), new RouteParameters("id", id));
    }
}
