/*
 * Maps the "folklore" table of the "dbfolklore" store to an entity whose primary key is the text
 * column name, with an optional numeric year and an unpersisted story reference. The public
 * setters read the old value through the getter, write through a _persistence_set_* method that
 * checks the fetch group and notifies the EclipseLink change listener, and then fire Jmix property
 * listeners. EclipseLink reaches the fields through the _persistence_* methods for identity,
 * cloning, fetch groups and change tracking. Jmix reaches the id through the nested entry class,
 * and equality, hashing, printing and serialization are handed to EntityInternals.
 */
package com.company.testlink.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.NullableIdEntityEntry;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.InstanceName;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;
import io.jmix.core.metamodel.annotation.Store;
import io.jmix.data.DdlGeneration;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.eclipse.persistence.descriptors.changetracking.ChangeTracker;
import org.eclipse.persistence.internal.descriptors.PersistenceEntity;
import org.eclipse.persistence.internal.descriptors.PersistenceObject;
import org.eclipse.persistence.internal.identitymaps.CacheKey;
import org.eclipse.persistence.internal.jpa.EntityManagerImpl;
import org.eclipse.persistence.internal.weaving.PersistenceWeaved;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedChangeTracking;
import org.eclipse.persistence.internal.weaving.PersistenceWeavedFetchGroups;
import org.eclipse.persistence.queries.FetchGroup;
import org.eclipse.persistence.queries.FetchGroupTracker;
import org.eclipse.persistence.sessions.Session;

/**
 * DDL generation is disabled, so Jmix produces no schema scripts for this table and the table must
 * already exist.
 */
@JmixEntity
@Store(name = "dbfolklore")
@Table(name = "folklore")
@Entity
@DdlGeneration(value = DdlGeneration.DbScriptGenerationMode.DISABLED)
public class Folklore implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject,
        FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking,
        io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    /**
     * Makes name serve as the Jmix entity id, so reading or setting the id goes through the public
     * getter and setter, listeners included; a non-String id throws ClassCastException.
     */
    public static class JmixEntityEntry extends NullableIdEntityEntry {
        public Object getEntityId() {
            return ((Folklore) getSource()).getName();
        }

        public void setEntityId(Object entityId) {
            ((Folklore) getSource()).setName((String) entityId);
        }

        public JmixEntityEntry(io.jmix.core.Entity source) {
            super(source);
        }
    }

    /**
     * Kept out of the table; _persistence_get and _persistence_set have no branch for it, so only
     * Jmix listeners see its changes.
     */
    @JmixProperty
    @Transient
    private Story story;

    /**
     * The primary key is also the display name and is stored as a non-null large text column.
     */
    @InstanceName
    @Lob
    @Id
    @Column(name = "name", nullable = false)
    private String name;

    @Column(name = "year")
    private Long year;

    /**
     * Creates the Jmix entry eagerly so __getEntityEntry and __copyEntityEntry find one on a new
     * instance.
     */
    public Folklore() {
        _jmixEntityEntry = new JmixEntityEntry(this);
    }

    /**
     * Reads the old value before assigning so listeners receive the correct old and new pair.
     */
    public void setStory(Story story) {
        Story oldValue = getStory();
        this.story = story;
        EntityInternals.fireListeners(this, "story", oldValue, getStory());
    }

    public Story getStory() {
        return story;
    }

    /**
     * The getter runs the fetch check first, then the write notifies EclipseLink, and only then
     * are Jmix listeners fired.
     */
    public void setYear(Long year) {
        Long oldValue = getYear();
        _persistence_set_year(year);
        EntityInternals.fireListeners(this, "year", oldValue, getYear());
    }

    public Long getYear() {
        return _persistence_get_year();
    }

    public void setName(String name) {
        String oldValue = getName();
        _persistence_set_name(name);
        EntityInternals.fireListeners(this, "name", oldValue, getName());
    }

    public String getName() {
        return _persistence_get_name();
    }

    /**
     * Detaches a copy from the original's listener, fetch group, session and primary key; the
     * cache key and refresh flag stay as copied.
     */
    public Object _persistence_post_clone() {
        this._persistence_listener = null;
        this._persistence_fetchGroup = null;
        this._persistence_session = null;
        this._persistence_primaryKey = null;
        return this;
    }

    /**
     * Relies on Cloneable for a field-by-field copy and rethrows any failure unchecked through
     * sneakyThrow.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Ignores the original and returns a blank instance, which runs the constructor and so gets
     * its own Jmix entry.
     */
    public Object _persistence_new(PersistenceObject original) {
        return new Folklore();
    }

    /**
     * Reads fields directly, bypassing fetch checks and listeners; any name other than "year" or
     * "name" yields null.
     */
    public Object _persistence_get(String attributeName) {
        if (attributeName == "year") {
            return this.year;
        } else {
            if (attributeName == "name") {
                return this.name;
            }

            return null;
        }
    }

    /**
     * Writes fields directly with no notification; unknown names are ignored and a value of the
     * wrong type throws ClassCastException.
     */
    public void _persistence_set(String attributeName, Object attributeValue) {
        if (attributeName == "year") {
            this.year = (Long) attributeValue;
        } else {
            if (attributeName == "name") {
                this.name = (String) attributeValue;
            }

        }
    }

    protected Long _persistence_get_year() {
        this._persistence_checkFetched("year");
        return this.year;
    }

    /**
     * Checks the fetch state and reports the change while this.year still holds the old value,
     * then assigns.
     */
    protected void _persistence_set_year(Long year) {
        this._persistence_checkFetchedForSet("year");
        this._persistence_propertyChange("year", this.year, year);
        this.year = year;
    }

    protected String _persistence_get_name() {
        this._persistence_checkFetched("name");
        return this.name;
    }

    protected void _persistence_set_name(String name) {
        this._persistence_checkFetchedForSet("name");
        this._persistence_propertyChange("name", this.name, name);
        this.name = name;
    }

    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Fires only when a listener is attached and the references differ, so passing the same String
     * instance back to setName reports nothing.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_listener != null && oldValue != newValue) {
            this._persistence_listener.propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }

    }

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    public void _persistence_resetFetchGroup() {
    }

    /**
     * With no fetch group the entity counts as fully loaded; otherwise only attributes in the
     * group count as fetched.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_fetchGroup == null
                || this._persistence_fetchGroup.containsAttributeInternal(attribute);
    }

    /**
     * An unfetched attribute is handed to EntityManagerImpl before the getter returns the field.
     */
    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Excluded from the table; __getEntityEntry builds a new entry whenever this is null.
     */
    @Transient
    private EntityEntry _jmixEntityEntry;

    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            this._jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Swaps in a fresh entry carrying the current entry's state, so later changes do not affect
     * the instance that held the old one.
     */
    public void __copyEntityEntry() {
        NullableIdEntityEntry newEntry = new JmixEntityEntry(this);
        newEntry.copy(_jmixEntityEntry);
        this._jmixEntityEntry = newEntry;
    }

    // Rethrows any throwable without declaring it as checked
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public boolean equals(Object another) {
        return EntityInternals.equals(this, another);
    }

    @Override
    public int hashCode() {
        return EntityInternals.hashCode(this);
    }

    @Override
    public String toString() {
        return EntityInternals.toString(this);
    }

    /**
     * Lets Jmix run before default serialization, which skips the transient _persistence_* fields.
     */
    private void writeObject(ObjectOutputStream output) throws IOException {
        EntityInternals.beforeWriteObject(this, output, null);
        output.defaultWriteObject();
    }

    private void readObject(ObjectInputStream input) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, input, null);
        input.defaultReadObject();
    }

    static final long serialVersionUID = -4301333235079333899L;

    protected transient Object _persistence_primaryKey;

    protected transient CacheKey _persistence_cacheKey;

    protected transient PropertyChangeListener _persistence_listener;

    /**
     * Excluded from the table but not Java-transient, so unlike its neighbours it takes part in
     * serialization.
     */
    @Transient
    protected FetchGroup _persistence_fetchGroup;

    protected transient boolean _persistence_shouldRefreshFetchGroup;

    protected transient Session _persistence_session;
}
