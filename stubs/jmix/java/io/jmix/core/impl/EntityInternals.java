// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.impl;

import io.jmix.core.Entity;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import java.util.Objects;

public final class EntityInternals {
    private EntityInternals() {
    }

    public static void fireListeners(Entity entity, String property, Object oldValue, Object newValue) {
        if (!Objects.equals(oldValue, newValue)) {
            PropertyChangeEvent event = new PropertyChangeEvent(entity, property, oldValue, newValue);
            for (PropertyChangeListener listener : List.copyOf(entity.__getEntityEntry().getPropertyChangeListeners())) {
                listener.propertyChange(event);
            }
        }
    }

    public static boolean equals(Entity entity, Object other) {
        if (entity == other) {
            return true;
        }
        if (other == null || entity.getClass() != other.getClass()) {
            return false;
        }
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null && id.equals(((Entity) other).__getEntityEntry().getEntityId());
    }

    public static int hashCode(Entity entity) {
        Object id = entity.__getEntityEntry().getEntityId();
        return id != null ? id.hashCode() : System.identityHashCode(entity);
    }

    public static String toString(Entity entity) {
        return entity.getClass().getName() + "-" + entity.__getEntityEntry().getEntityId();
    }

    /**
     * No job here serializes entities, so there is nothing to prepare.
     */
    public static void beforeWriteObject(Entity entity, ObjectOutputStream output, String idProperty) {
    }

    public static void beforeReadObject(Entity entity, ObjectInputStream input, String idProperty) {
    }
}
