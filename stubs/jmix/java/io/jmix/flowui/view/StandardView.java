// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.flowui.view;

import com.vaadin.flow.component.Component;
import com.vaadin.flow.component.Composite;
import com.vaadin.flow.component.HasComponents;
import com.vaadin.flow.component.HasLabel;
import com.vaadin.flow.component.HasValue;
import com.vaadin.flow.component.UI;
import com.vaadin.flow.component.button.Button;
import com.vaadin.flow.component.customfield.CustomField;
import com.vaadin.flow.component.formlayout.FormLayout;
import com.vaadin.flow.component.grid.Grid;
import com.vaadin.flow.component.orderedlayout.HorizontalLayout;
import com.vaadin.flow.component.orderedlayout.VerticalLayout;
import com.vaadin.flow.component.textfield.TextField;
import com.vaadin.flow.data.binder.Binder;
import com.vaadin.flow.data.converter.StringToLongConverter;
import com.vaadin.flow.di.Instantiator;
import com.vaadin.flow.router.HasDynamicTitle;
import com.vaadin.flow.router.RouteConfiguration;
import com.vaadin.flow.router.RouteData;

import io.jmix.core.DataManager;
import io.jmix.core.Entity;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.flowui.kit.component.button.JmixButton;
import io.jmix.flowui.model.DataContext;

import jakarta.annotation.PostConstruct;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.ReflectionUtils;
import org.springframework.util.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A view built from its XML descriptor, which lies in the controller's package.
 */
public class StandardView extends Composite<VerticalLayout> implements HasDynamicTitle {
    @Autowired
    protected DataManager dataManager;
    protected DataContext dataContext;
    protected final Map<String, Component> components = new HashMap<>();
    private String title;

    @PostConstruct
    protected void init() throws Exception {
        dataContext = new DataContext(dataManager);
        String descriptor = getClass().getAnnotation(ViewDescriptor.class).value();
        Element view = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(getClass().getResourceAsStream(descriptor)).getDocumentElement();
        // The title is used as written, whereas Jmix resolves a message reference in it into
        // localized text.
        title = view.getAttribute("title");
        for (Element data : children(view, "data")) {
            for (Element element : children(data, null)) {
                Class<?> type = Class.forName(element.getAttribute("class"));
                DataContext.Container container = dataContext.addContainer(element.getAttribute("id"), type);
                if (element.getTagName().equals("collection")) {
                    String query = children(children(element, "loader").get(0), "query").get(0).getTextContent().trim();
                    // Collections load here as soon as the view is built, whereas in Jmix a loader
                    // loads only when told to, for example by a data load coordinator.
                    dataContext.setItems(container, dataManager.load(type, query));
                }
            }
        }
        for (Element layout : children(view, "layout")) {
            build(layout, getContent());
        }
        ReflectionUtils.doWithFields(getClass(), field -> {
            field.setAccessible(true);
            field.set(this, field.getType() == DataContext.class ? dataContext : components.get(field.getName()));
        }, field -> field.isAnnotationPresent(ViewComponent.class));
        ReflectionUtils.doWithMethods(getClass(), method -> {
            Subscribe subscribe = method.getAnnotation(Subscribe.class);
            // Only click listeners are wired here; Jmix also delivers other subjects and view
            // events such as before-show.
            if (subscribe != null && subscribe.subject().equals("clickListener")) {
                ((Button) components.get(subscribe.id()))
                        .addClickListener(event -> ReflectionUtils.invokeMethod(method, this, event));
            }
        });
    }

    @Override
    public String getPageTitle() {
        return title;
    }

    /**
     * Leaves the view for the main view.
     */
    public void close(StandardOutcome outcome) {
        UI.getCurrent().navigate("");
    }

    protected static Class<? extends Component> viewClass(String id) {
        return RouteConfiguration.forApplicationScope().getAvailableRoutes().stream().map(RouteData::getNavigationTarget)
                .filter(view -> view.isAnnotationPresent(ViewController.class)
                        && view.getAnnotation(ViewController.class).value().equals(id))
                .findFirst().orElseThrow();
    }

    private void build(Element element, HasComponents parent) {
        for (Element child : children(element, null)) {
            Component component = switch (child.getTagName()) {
                case "hbox" -> {
                    HorizontalLayout box = new HorizontalLayout();
                    build(child, box);
                    yield box;
                }
                case "button" -> new JmixButton(child.getAttribute("text"));
                case "dataGrid" -> grid(child);
                case "formLayout" -> form(child);
                // Only these four tags are known here, unlike Jmix, which supports many more
                // components in a layout.
                default -> throw new IllegalArgumentException("Unknown element " + child.getTagName());
            };
            if (child.hasAttribute("id")) {
                component.setId(child.getAttribute("id"));
                components.put(child.getAttribute("id"), component);
            }
            parent.add(component);
        }
    }

    private Grid<Object> grid(Element element) {
        DataContext.Container container = dataContext.container(element.getAttribute("dataContainer"));
        Grid<Object> grid = new Grid<>();
        Binder<Object> binder = new Binder<>();
        for (Element column : children(children(element, "columns").get(0), "column")) {
            String property = column.getAttribute("property");
            Grid.Column<Object> gridColumn = grid.addColumn(item -> display(value(item, property))).setHeader(label(property));
            if (Boolean.parseBoolean(column.getAttribute("editable"))) {
                gridColumn.setEditorComponent((Component) bind(binder, new TextField(), container.type, property));
            }
        }
        if (Boolean.parseBoolean(element.getAttribute("editable"))) {
            grid.getEditor().setBinder(binder);
            grid.addItemDoubleClickListener(event -> grid.getEditor().editItem(event.getItem()));
        }
        container.listeners.add(() -> grid.setItems(container.items));
        grid.setItems(container.items);
        return grid;
    }

    private FormLayout form(Element element) {
        DataContext.Container container = dataContext.container(element.getAttribute("dataContainer"));
        FormLayout form = new FormLayout();
        Binder<Object> binder = new Binder<>();
        for (Element child : children(element, null)) {
            String property = child.getAttribute("property");
            HasValue<?, ?> field = child.getTagName().equals("entityPicker")
                    ? new EntityPicker(BeanUtils.getPropertyDescriptor(container.type, property).getPropertyType())
                    : new TextField();
            ((HasLabel) field).setLabel(label(property));
            form.add((Component) bind(binder, field, container.type, property));
        }
        container.listeners.add(() -> binder.setBean(container.items.isEmpty() ? null : container.items.get(0)));
        return form;
    }

    /**
     * Binds the field to the property, so that an edit is written into the entity at once.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static HasValue<?, ?> bind(Binder<Object> binder, HasValue<?, ?> field, Class<?> type, String property) {
        Binder.BindingBuilder binding = binder.forField(field);
        if (field instanceof TextField) {
            binding = binding.withNullRepresentation("");
        }
        if (BeanUtils.getPropertyDescriptor(type, property).getPropertyType() == Long.class) {
            // Only Long properties get a converter here, whereas Jmix picks one from the
            // property's datatype.
            binding = binding.withConverter(new StringToLongConverter("Not a number"));
        }
        binding.bind(item -> value(item, property),
                (item, value) -> PropertyAccessorFactory.forBeanPropertyAccess(item).setPropertyValue(property, value));
        return field;
    }

    private static Object value(Object item, String property) {
        return PropertyAccessorFactory.forBeanPropertyAccess(item).getPropertyValue(property);
    }

    /**
     * An entity shows its instance name.
     */
    private static String display(Object value) {
        if (value instanceof Entity) {
            // Only fields declared on the class itself are checked here; Jmix also finds an
            // instance name on an inherited field or on a method.
            Field name = Arrays.stream(value.getClass().getDeclaredFields())
                    .filter(field -> field.isAnnotationPresent(InstanceName.class)).findFirst().orElse(null);
            value = name == null ? value : value(value, name.getName());
        }
        return value == null ? "" : value.toString();
    }

    private static String label(String property) {
        // Captions come from splitting the property name, so firstName gives "First name", whereas
        // Jmix reads the caption from the entity's messages.
        return StringUtils.capitalize(property.replaceAll("([A-Z])", " $1").toLowerCase());
    }

    private static List<Element> children(Element parent, String tag) {
        List<Element> children = new ArrayList<>();
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element child && (tag == null || child.getTagName().equals(tag))) {
                children.add(child);
            }
        }
        return children;
    }

    /**
     * Shows the picked entity's instance name; its button picks one in the entity's list view.
     */
    private static class EntityPicker extends CustomField<Object> {
        private final TextField text = new TextField();
        private Object value;

        EntityPicker(Class<?> type) {
            text.setReadOnly(true);
            Button pick = new Button("...", event -> ((StandardListView<?>) Instantiator.get(UI.getCurrent())
                    .createComponent(viewClass(type.getSimpleName() + ".list"))).openAsLookup(item -> {
                        setPresentationValue(item);
                        updateValue();
                    }));
            add(new HorizontalLayout(text, pick));
        }

        @Override
        protected Object generateModelValue() {
            return value;
        }

        @Override
        protected void setPresentationValue(Object value) {
            this.value = value;
            text.setValue(display(value));
        }
    }
}
