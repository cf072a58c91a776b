/*
 * Story is a persistent record in table STORY holding a story name, an author, a stored reference
 * id to a Folklore, an optimistic-lock version, and audit and soft-delete stamps. Each public
 * setter reads the old value, writes through a protected accessor that checks the fetch group and
 * notifies the persistence change listener, and then notifies Jmix listeners with the old and new
 * values. The persistence provider reaches fields by name through _persistence_get and
 * _persistence_set, and keeps per-instance state (primary key, cache key, session, fetch group,
 * listener) in the _persistence_ fields. The nested JmixEntityEntry exposes id, audit, soft-delete
 * and version values to Jmix through the same public setters, so its writes also fire listeners.
 */
package com.company.testlink.entity;

import io.jmix.core.EntityEntry;
import io.jmix.core.annotation.DeletedBy;
import io.jmix.core.annotation.DeletedDate;
import io.jmix.core.entity.BaseEntityEntry;
import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntryHasUuid;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.EntityEntryVersioned;
import io.jmix.core.entity.JmixEntityEntryEnhanced;
import io.jmix.core.entity.JmixSettersEnhanced;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.entity.annotation.SystemLevel;
import io.jmix.core.impl.EntityInternals;
import io.jmix.core.metamodel.annotation.DependsOnProperties;
import io.jmix.core.metamodel.annotation.JmixEntity;
import io.jmix.core.metamodel.annotation.JmixProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Lob;
import jakarta.persistence.Table;
import jakarta.persistence.Transient;
import jakarta.persistence.Version;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.time.OffsetDateTime;
import java.util.UUID;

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
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.annotation.CreatedDate;
import org.springframework.data.annotation.LastModifiedBy;
import org.springframework.data.annotation.LastModifiedDate;

@JmixEntity
@Table(name = "STORY")
@Entity
public class Story implements Cloneable, PersistenceWeaved, PersistenceEntity, PersistenceObject, FetchGroupTracker, PersistenceWeavedFetchGroups, ChangeTracker, PersistenceWeavedChangeTracking, io.jmix.core.Entity, JmixEntityEntryEnhanced, JmixSettersEnhanced {

    @JmixGeneratedValue
    @Column(name = "ID", nullable = false)
    @Id
    private UUID id;

    @JmixProperty
    @DependsOnProperties({"basedOnId"})
    @Transient
    private Folklore basedOn;

    @Column(name = "BASED_ON_ID")
    @Lob
    @SystemLevel
    private String basedOnId;

    @Column(name = "NAME_OF_STORY")
    private String nameOfStory;

    @Column(name = "AUTHOR")
    private String author;

    @Column(name = "VERSION", nullable = false)
    @Version
    private Integer version;

    /**
     * Audit stamps marked with Spring Data annotations; the nested entry reads and writes them
     * through the public getters and setters below.
     */
    @CreatedBy
    @Column(name = "CREATED_BY")
    private String createdBy;

    @CreatedDate
    @Column(name = "CREATED_DATE")
    private OffsetDateTime createdDate;

    @LastModifiedBy
    @Column(name = "LAST_MODIFIED_BY")
    private String lastModifiedBy;

    @LastModifiedDate
    @Column(name = "LAST_MODIFIED_DATE")
    private OffsetDateTime lastModifiedDate;

    /**
     * Soft-delete stamps; the nested entry reports the record as deleted exactly when deletedDate
     * is non-null, and deletedBy plays no part in that test.
     */
    @DeletedBy
    @Column(name = "DELETED_BY")
    private String deletedBy;

    @DeletedDate
    @Column(name = "DELETED_DATE")
    private OffsetDateTime deletedDate;

    /**
     * Returns the field directly, with no fetch-group check, unlike the getters of stored fields.
     */
    public Folklore getBasedOn() {
        return basedOn;
    }

    /**
     * Fires only Jmix listeners; there is no _persistence_propertyChange call here because this
     * field is not persisted.
     */
    public void setBasedOn(Folklore basedOn) {
        Folklore old = getBasedOn();
        this.basedOn = basedOn;
        EntityInternals.fireListeners(this, "basedOn", old, getBasedOn());
    }

    public String getBasedOnId() {
        return _persistence_get_basedOnId();
    }

    /**
     * Same three steps as every stored setter: read the old value through the getter (which may
     * trigger handling of an unfetched attribute), write through the protected accessor, then fire
     * listeners. For example, changing basedOnId from "a" to "b" sends the persistence listener
     * ("a", "b") and then Jmix listeners ("a", "b").
     */
    public void setBasedOnId(String basedOnId) {
        String old = getBasedOnId();
        _persistence_set_basedOnId(basedOnId);
        // The new value is read back through the getter rather than taken from the argument, so
        // listeners see what the field holds after the write.
        EntityInternals.fireListeners(this, "basedOnId", old, getBasedOnId());
    }

    public String getNameOfStory() {
        return _persistence_get_nameOfStory();
    }

    public void setNameOfStory(String nameOfStory) {
        String old = getNameOfStory();
        _persistence_set_nameOfStory(nameOfStory);
        EntityInternals.fireListeners(this, "nameOfStory", old, getNameOfStory());
    }

    public String getAuthor() {
        return _persistence_get_author();
    }

    public void setAuthor(String author) {
        String old = getAuthor();
        _persistence_set_author(author);
        EntityInternals.fireListeners(this, "author", old, getAuthor());
    }

    public OffsetDateTime getDeletedDate() {
        return _persistence_get_deletedDate();
    }

    public void setDeletedDate(OffsetDateTime deletedDate) {
        OffsetDateTime old = getDeletedDate();
        _persistence_set_deletedDate(deletedDate);
        EntityInternals.fireListeners(this, "deletedDate", old, getDeletedDate());
    }

    public String getDeletedBy() {
        return _persistence_get_deletedBy();
    }

    public void setDeletedBy(String deletedBy) {
        String old = getDeletedBy();
        _persistence_set_deletedBy(deletedBy);
        EntityInternals.fireListeners(this, "deletedBy", old, getDeletedBy());
    }

    public OffsetDateTime getLastModifiedDate() {
        return _persistence_get_lastModifiedDate();
    }

    public void setLastModifiedDate(OffsetDateTime lastModifiedDate) {
        OffsetDateTime old = getLastModifiedDate();
        _persistence_set_lastModifiedDate(lastModifiedDate);
        EntityInternals.fireListeners(this, "lastModifiedDate", old, getLastModifiedDate());
    }

    public String getLastModifiedBy() {
        return _persistence_get_lastModifiedBy();
    }

    public void setLastModifiedBy(String lastModifiedBy) {
        String old = getLastModifiedBy();
        _persistence_set_lastModifiedBy(lastModifiedBy);
        EntityInternals.fireListeners(this, "lastModifiedBy", old, getLastModifiedBy());
    }

    public OffsetDateTime getCreatedDate() {
        return _persistence_get_createdDate();
    }

    public void setCreatedDate(OffsetDateTime createdDate) {
        OffsetDateTime old = getCreatedDate();
        _persistence_set_createdDate(createdDate);
        EntityInternals.fireListeners(this, "createdDate", old, getCreatedDate());
    }

    public String getCreatedBy() {
        return _persistence_get_createdBy();
    }

    public void setCreatedBy(String createdBy) {
        String old = getCreatedBy();
        _persistence_set_createdBy(createdBy);
        EntityInternals.fireListeners(this, "createdBy", old, getCreatedBy());
    }

    public Integer getVersion() {
        return _persistence_get_version();
    }

    public void setVersion(Integer version) {
        Integer old = getVersion();
        _persistence_set_version(version);
        EntityInternals.fireListeners(this, "version", old, getVersion());
    }

    public UUID getId() {
        return _persistence_get_id();
    }

    public void setId(UUID id) {
        UUID old = getId();
        _persistence_set_id(id);
        EntityInternals.fireListeners(this, "id", old, getId());
    }

    /**
     * Called on a copy made by _persistence_shallow_clone. It clears the listener, fetch group,
     * session and cached primary key so the copy does not carry them over, then returns the same
     * instance. The cache key and the shouldRefreshFetchGroup flag stay as copied.
     */
    public Object _persistence_post_clone() {
        _persistence_setPropertyChangeListener(null);
        _persistence_setFetchGroup(null);
        _persistence_setSession(null);
        _persistence_setId(null);
        return this;
    }

    /**
     * Field-by-field copy from Object.clone, which is permitted because the class implements
     * Cloneable; any Throwable is passed out unchanged through rethrow rather than wrapped.
     */
    public Object _persistence_shallow_clone() {
        try {
            return super.clone();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Cached primary key, kept apart from the id field; it is set only through _persistence_setId
     * and cleared by _persistence_post_clone.
     */
    public Object _persistence_getId() {
        return this._persistence_primaryKey;
    }

    public void _persistence_setId(Object id) {
        this._persistence_primaryKey = id;
    }

    /**
     * Holds the provider's identity-map CacheKey for this instance; the backing field is
     * transient, so it is not serialized.
     */
    public CacheKey _persistence_getCacheKey() {
        return this._persistence_cacheKey;
    }

    public void _persistence_setCacheKey(CacheKey cacheKey) {
        this._persistence_cacheKey = cacheKey;
    }

    /**
     * Factory for fresh empty instances; the argument is ignored.
     */
    public Object _persistence_new(PersistenceObject object) {
        return new Story();
    }

    /**
     * Reads a field by attribute name without any fetch check or listener call. Names are compared
     * with ==, so a match needs the same String instance; literals match because Java interns
     * them, while an equal string built at runtime matches no branch. An unknown name, or basedOn,
     * which has no branch, yields null.
     */
    public Object _persistence_get(String attribute) {
        Object result = null;
        if (attribute == "createdDate") {
            result = this.createdDate;
        } else if (attribute == "createdBy") {
            result = this.createdBy;
        } else if (attribute == "lastModifiedDate") {
            result = this.lastModifiedDate;
        } else if (attribute == "deletedDate") {
            result = this.deletedDate;
        } else if (attribute == "author") {
            result = this.author;
        } else if (attribute == "nameOfStory") {
            result = this.nameOfStory;
        } else if (attribute == "lastModifiedBy") {
            result = this.lastModifiedBy;
        } else if (attribute == "id") {
            result = this.id;
        } else if (attribute == "basedOnId") {
            result = this.basedOnId;
        } else if (attribute == "version") {
            result = this.version;
        } else if (attribute == "deletedBy") {
            result = this.deletedBy;
        }

        return result;
    }

    /**
     * Writes a field by name with a cast to its type, bypassing fetch checks and both listener
     * channels. A value of the wrong type throws ClassCastException, and an unmatched name,
     * compared with == as in _persistence_get, is ignored.
     */
    public void _persistence_set(String attribute, Object value) {
        if (attribute == "createdDate") {
            this.createdDate = (OffsetDateTime)value;
        } else if (attribute == "createdBy") {
            this.createdBy = (String)value;
        } else if (attribute == "lastModifiedDate") {
            this.lastModifiedDate = (OffsetDateTime)value;
        } else if (attribute == "deletedDate") {
            this.deletedDate = (OffsetDateTime)value;
        } else if (attribute == "author") {
            this.author = (String)value;
        } else if (attribute == "nameOfStory") {
            this.nameOfStory = (String)value;
        } else if (attribute == "lastModifiedBy") {
            this.lastModifiedBy = (String)value;
        } else if (attribute == "id") {
            this.id = (UUID)value;
        } else if (attribute == "basedOnId") {
            this.basedOnId = (String)value;
        } else if (attribute == "version") {
            this.version = (Integer)value;
        } else if (attribute == "deletedBy") {
            this.deletedBy = (String)value;
        }

    }

    /**
     * Each protected getter first asks whether its attribute is in the current fetch group and, if
     * not, hands it to EntityManagerImpl.processUnfetchedAttribute before returning the field.
     */
    protected OffsetDateTime _persistence_get_createdDate() {
        this._persistence_checkFetched("createdDate");
        return this.createdDate;
    }

    /**
     * Order matters in each protected setter: the fetch check runs first, so an unfetched
     * attribute is handled before anything else, and the change event is sent before the
     * assignment so it can still pass the old field value.
     */
    protected void _persistence_set_createdDate(OffsetDateTime createdDate) {
        this._persistence_checkFetchedForSet("createdDate");
        this._persistence_propertyChange("createdDate", this.createdDate, createdDate);
        this.createdDate = createdDate;
    }

    protected String _persistence_get_createdBy() {
        this._persistence_checkFetched("createdBy");
        return this.createdBy;
    }

    protected void _persistence_set_createdBy(String createdBy) {
        this._persistence_checkFetchedForSet("createdBy");
        this._persistence_propertyChange("createdBy", this.createdBy, createdBy);
        this.createdBy = createdBy;
    }

    protected OffsetDateTime _persistence_get_lastModifiedDate() {
        this._persistence_checkFetched("lastModifiedDate");
        return this.lastModifiedDate;
    }

    protected void _persistence_set_lastModifiedDate(OffsetDateTime lastModifiedDate) {
        this._persistence_checkFetchedForSet("lastModifiedDate");
        this._persistence_propertyChange("lastModifiedDate", this.lastModifiedDate, lastModifiedDate);
        this.lastModifiedDate = lastModifiedDate;
    }

    protected OffsetDateTime _persistence_get_deletedDate() {
        this._persistence_checkFetched("deletedDate");
        return this.deletedDate;
    }

    protected void _persistence_set_deletedDate(OffsetDateTime deletedDate) {
        this._persistence_checkFetchedForSet("deletedDate");
        this._persistence_propertyChange("deletedDate", this.deletedDate, deletedDate);
        this.deletedDate = deletedDate;
    }

    protected String _persistence_get_author() {
        this._persistence_checkFetched("author");
        return this.author;
    }

    protected void _persistence_set_author(String author) {
        this._persistence_checkFetchedForSet("author");
        this._persistence_propertyChange("author", this.author, author);
        this.author = author;
    }

    protected String _persistence_get_nameOfStory() {
        this._persistence_checkFetched("nameOfStory");
        return this.nameOfStory;
    }

    protected void _persistence_set_nameOfStory(String nameOfStory) {
        this._persistence_checkFetchedForSet("nameOfStory");
        this._persistence_propertyChange("nameOfStory", this.nameOfStory, nameOfStory);
        this.nameOfStory = nameOfStory;
    }

    protected String _persistence_get_lastModifiedBy() {
        this._persistence_checkFetched("lastModifiedBy");
        return this.lastModifiedBy;
    }

    protected void _persistence_set_lastModifiedBy(String lastModifiedBy) {
        this._persistence_checkFetchedForSet("lastModifiedBy");
        this._persistence_propertyChange("lastModifiedBy", this.lastModifiedBy, lastModifiedBy);
        this.lastModifiedBy = lastModifiedBy;
    }

    protected UUID _persistence_get_id() {
        this._persistence_checkFetched("id");
        return this.id;
    }

    /**
     * Writes the mapped id field only; _persistence_primaryKey is separate and is left untouched
     * here.
     */
    protected void _persistence_set_id(UUID id) {
        this._persistence_checkFetchedForSet("id");
        this._persistence_propertyChange("id", this.id, id);
        this.id = id;
    }

    protected String _persistence_get_basedOnId() {
        this._persistence_checkFetched("basedOnId");
        return this.basedOnId;
    }

    protected void _persistence_set_basedOnId(String basedOnId) {
        this._persistence_checkFetchedForSet("basedOnId");
        this._persistence_propertyChange("basedOnId", this.basedOnId, basedOnId);
        this.basedOnId = basedOnId;
    }

    protected Integer _persistence_get_version() {
        this._persistence_checkFetched("version");
        return this.version;
    }

    /**
     * Reached from setVersion and from the nested entry's setVersion; the value passes through the
     * same fetch check and change event as any other field.
     */
    protected void _persistence_set_version(Integer version) {
        this._persistence_checkFetchedForSet("version");
        this._persistence_propertyChange("version", this.version, version);
        this.version = version;
    }

    protected String _persistence_get_deletedBy() {
        this._persistence_checkFetched("deletedBy");
        return this.deletedBy;
    }

    protected void _persistence_set_deletedBy(String deletedBy) {
        this._persistence_checkFetchedForSet("deletedBy");
        this._persistence_propertyChange("deletedBy", this.deletedBy, deletedBy);
        this.deletedBy = deletedBy;
    }

    /**
     * Listener the persistence provider installs for change tracking; while it is null,
     * _persistence_propertyChange sends no events.
     */
    public PropertyChangeListener _persistence_getPropertyChangeListener() {
        return this._persistence_listener;
    }

    public void _persistence_setPropertyChangeListener(PropertyChangeListener listener) {
        this._persistence_listener = listener;
    }

    /**
     * Sends an event only when a listener is set and the two values differ by reference. Setting
     * the same String instance sends nothing, while setting an equal but distinct instance, or any
     * change to or from null, does send one.
     */
    public void _persistence_propertyChange(String property, Object oldValue, Object newValue) {
        if (this._persistence_getPropertyChangeListener() != null && oldValue != newValue) {
            this._persistence_getPropertyChangeListener().propertyChange(new PropertyChangeEvent(this, property, oldValue, newValue));
        }

    }

    public Session _persistence_getSession() {
        return this._persistence_session;
    }

    public void _persistence_setSession(Session session) {
        this._persistence_session = session;
    }

    /**
     * The fetch group lists which attributes were loaded; null means every attribute counts as
     * fetched.
     */
    public FetchGroup _persistence_getFetchGroup() {
        return this._persistence_fetchGroup;
    }

    public void _persistence_setFetchGroup(FetchGroup fetchGroup) {
        this._persistence_fetchGroup = fetchGroup;
    }

    /**
     * Stored and returned only; nothing in this class reads the flag to decide anything.
     */
    public boolean _persistence_shouldRefreshFetchGroup() {
        return this._persistence_shouldRefreshFetchGroup;
    }

    public void _persistence_setShouldRefreshFetchGroup(boolean shouldRefreshFetchGroup) {
        this._persistence_shouldRefreshFetchGroup = shouldRefreshFetchGroup;
    }

    /**
     * Has no body, so calling it leaves the fetch group and the refresh flag unchanged.
     */
    public void _persistence_resetFetchGroup() {
    }

    /**
     * True when there is no fetch group or the group contains the name. For example, with a group
     * holding only id and nameOfStory, author reports unfetched, and getAuthor goes through
     * processUnfetchedAttribute first.
     */
    public boolean _persistence_isAttributeFetched(String attribute) {
        return this._persistence_getFetchGroup() == null || this._persistence_getFetchGroup().containsAttributeInternal(attribute);
    }

    public void _persistence_checkFetched(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttribute(this, attribute);
        }

    }

    /**
     * Counterpart used on writes; it calls processUnfetchedAttributeForSet instead, so reads and
     * writes of unfetched attributes are handled by different provider methods.
     */
    public void _persistence_checkFetchedForSet(String attribute) {
        if (!this._persistence_isAttributeFetched(attribute)) {
            EntityManagerImpl.processUnfetchedAttributeForSet(this, attribute);
        }

    }

    /**
     * Explicit serialVersionUID: a serialized Story is accepted on reading only if its stream
     * carries this same value.
     */
    static final long serialVersionUID = -4131650819735949672L;
    protected transient Object _persistence_primaryKey;
    protected transient CacheKey _persistence_cacheKey;
    protected transient PropertyChangeListener _persistence_listener;
    @Transient
    protected FetchGroup _persistence_fetchGroup;
    protected transient boolean _persistence_shouldRefreshFetchGroup;
    protected transient Session _persistence_session;
    @Transient
    private EntityEntry _jmixEntityEntry;

    /**
     * Creates the entry on the first call and returns that same object on later calls.
     */
    @Override
    public EntityEntry __getEntityEntry() {
        if (_jmixEntityEntry == null) {
            _jmixEntityEntry = new JmixEntityEntry(this);
        }
        return _jmixEntityEntry;
    }

    /**
     * Replaces the entry with a fresh one bound to this instance and filled from the current entry
     * by copy. A shallow clone copies the entry reference, so before this call both instances
     * point at one entry object.
     */
    @Override
    public void __copyEntityEntry() {
        BaseEntityEntry newEntityEntry = new JmixEntityEntry(this);
        newEntityEntry.copy(_jmixEntityEntry);
        this._jmixEntityEntry = newEntityEntry;
    }

    /**
     * Delegated to EntityInternals, as are hashCode and toString; equals and hashCode must change
     * together so that equal instances keep equal hashes.
     */
    @Override
    public boolean equals(Object o) {
        return EntityInternals.equals(this, o);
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
     * EntityInternals.beforeWriteObject runs with the id attribute name before the default field
     * write; readObject mirrors this order on the reading side.
     */
    private void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
        EntityInternals.beforeWriteObject(this, objectOutputStream, "id");
        objectOutputStream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream objectInputStream) throws IOException, ClassNotFoundException {
        EntityInternals.beforeReadObject(this, objectInputStream, "id");
        objectInputStream.defaultReadObject();
    }

    /**
     * T is inferred as RuntimeException at the call site, so a checked Throwable leaves
     * _persistence_shallow_clone without a throws clause. The method never returns normally; its
     * return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T)exception;
    }

    /**
     * Adapter through which Jmix reaches id, audit, soft-delete and version values. Every method
     * casts getSource() to Story and goes through Story's public accessors, so reads can trigger
     * unfetched-attribute handling and writes fire both listener channels.
     */
    public static class JmixEntityEntry extends BaseEntityEntry implements EntityEntryAuditable, EntityEntrySoftDelete, EntityEntryHasUuid, EntityEntryVersioned {
        /**
         * getEntityId, getGeneratedIdOrNull and getUuid all return the same id field; the id
         * setters cast to UUID, so a value of another type throws ClassCastException.
         */
        public Object getEntityId() {
            return ((Story) getSource()).getId();
        }

        @Override
        public void setEntityId(Object id) {
            ((Story) getSource()).setId((UUID) id);
        }

        @Override
        public Object getGeneratedIdOrNull() {
            return ((Story) getSource()).getId();
        }

        @Override
        public void setGeneratedId(Object id) {
            ((Story) getSource()).setId((UUID) id);
        }

        @Override
        public void setCreatedDate(Object value) {
            ((Story) getSource()).setCreatedDate((OffsetDateTime) value);
        }

        public Object getCreatedDate() {
            return ((Story) getSource()).getCreatedDate();
        }

        /**
         * Each Class method reports the declared field type, which matches the cast in the
         * corresponding setter.
         */
        public Class getCreatedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setCreatedBy(Object value) {
            ((Story) getSource()).setCreatedBy((String) value);
        }

        public Object getCreatedBy() {
            return ((Story) getSource()).getCreatedBy();
        }

        public Class getCreatedByClass() {
            return String.class;
        }

        @Override
        public void setLastModifiedDate(Object value) {
            ((Story) getSource()).setLastModifiedDate((OffsetDateTime) value);
        }

        public Object getLastModifiedDate() {
            return ((Story) getSource()).getLastModifiedDate();
        }

        public Class getLastModifiedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setLastModifiedBy(Object value) {
            ((Story) getSource()).setLastModifiedBy((String) value);
        }

        public Object getLastModifiedBy() {
            return ((Story) getSource()).getLastModifiedBy();
        }

        public Class getLastModifiedByClass() {
            return String.class;
        }

        @Override
        public void setDeletedDate(Object value) {
            ((Story) getSource()).setDeletedDate((OffsetDateTime) value);
        }

        public Object getDeletedDate() {
            return ((Story) getSource()).getDeletedDate();
        }

        public Class getDeletedDateClass() {
            return OffsetDateTime.class;
        }

        @Override
        public void setDeletedBy(Object value) {
            ((Story) getSource()).setDeletedBy((String) value);
        }

        public Object getDeletedBy() {
            return ((Story) getSource()).getDeletedBy();
        }

        public Class getDeletedByClass() {
            return String.class;
        }

        /**
         * The soft-delete test looks only at deletedDate, so a record with deletedBy set but no
         * date counts as not deleted.
         */
        public boolean isDeleted() {
            return ((Story) getSource()).getDeletedDate() != null;
        }

        @Override
        public UUID getUuid() {
            return ((Story) getSource()).getId();
        }

        @Override
        public void setUuid(UUID uuid) {
            ((Story) getSource()).setId(uuid);
        }

        @Override
        public void setVersion(Object value) {
            ((Story) getSource()).setVersion((Integer) value);
        }

        @Override
        public Object getVersion() {
            return ((Story) getSource()).getVersion();
        }

        /**
         * The entity passed here becomes the source that every method above casts back to Story,
         * so it must be a Story instance.
         */
        public JmixEntityEntry(io.jmix.core.Entity entity) {
            super(entity);
        }
    }
}
