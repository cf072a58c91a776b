// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.entity;

import io.jmix.core.Entity;
import io.jmix.core.EntityEntry;

import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseEntityEntry implements EntityEntry {
    private final Entity source;
    private boolean isNew = true;
    private final List<PropertyChangeListener> listeners = new ArrayList<>();

    protected BaseEntityEntry(Entity source) {
        this.source = source;
    }

    public Entity getSource() {
        return source;
    }

    public Object getGeneratedIdOrNull() {
        return null;
    }

    public void setGeneratedId(Object id) {
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public List<PropertyChangeListener> getPropertyChangeListeners() {
        return listeners;
    }

    /**
     * Takes the state of another instance's entry; its listeners stay with the instance they watch.
     */
    public void copy(EntityEntry entry) {
        if (entry != null) {
            isNew = entry.isNew();
        }
    }
}
