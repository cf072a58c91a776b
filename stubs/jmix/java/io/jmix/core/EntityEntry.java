// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core;

import java.beans.PropertyChangeListener;
import java.util.List;

public interface EntityEntry {
    Entity getSource();

    Object getEntityId();

    void setEntityId(Object id);

    Object getGeneratedIdOrNull();

    void setGeneratedId(Object id);

    boolean isNew();

    void setNew(boolean isNew);

    /**
     * Notified by EntityInternals.fireListeners when a property of the source changes its value.
     */
    List<PropertyChangeListener> getPropertyChangeListeners();
}
