// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.flowui.model;

import io.jmix.core.DataManager;
import io.jmix.core.Entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The entities of one view, in its data containers; marks an entity modified when one of its
 * properties changes and saves the new and modified ones.
 */
public class DataContext {
    private final DataManager dataManager;
    private final Map<String, Container> containers = new HashMap<>();
    private final Set<Object> modified = Collections.newSetFromMap(new IdentityHashMap<>());

    public DataContext(DataManager dataManager) {
        this.dataManager = dataManager;
    }

    public Container container(String id) {
        return containers.get(id);
    }

    public Container addContainer(String id, Class<?> type) {
        return containers.computeIfAbsent(id, key -> new Container(type));
    }

    public void setItems(Container container, List<?> items) {
        container.items = new ArrayList<>(items);
        items.forEach(this::track);
        container.listeners.forEach(Runnable::run);
    }

    public void save() {
        List<Object> changed = containers.values().stream().flatMap(container -> container.items.stream())
                .filter(item -> modified.contains(item) || ((Entity) item).__getEntityEntry().isNew()).distinct().toList();
        List<Object> saved = dataManager.save(changed);
        modified.clear();
        for (int i = 0; i < changed.size(); i++) {
            replace(changed.get(i), saved.get(i));
        }
    }

    /**
     * Puts the replacement in the item's place in every container, or drops the item if it is null.
     */
    public void replace(Object item, Object replacement) {
        for (Container container : containers.values()) {
            int index = container.items.indexOf(item);
            if (index >= 0) {
                if (replacement == null) {
                    container.items.remove(index);
                } else {
                    container.items.set(index, replacement);
                    track(replacement);
                }
                container.listeners.forEach(Runnable::run);
            }
        }
    }

    private void track(Object item) {
        ((Entity) item).__getEntityEntry().getPropertyChangeListeners().add(event -> modified.add(item));
    }

    public static class Container {
        public final Class<?> type;
        public List<Object> items = List.of();
        public final List<Runnable> listeners = new ArrayList<>();

        Container(Class<?> type) {
            this.type = type;
        }
    }
}
