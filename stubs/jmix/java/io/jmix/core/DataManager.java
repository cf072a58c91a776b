// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core;

import io.jmix.core.entity.EntityEntryAuditable;
import io.jmix.core.entity.EntityEntrySoftDelete;
import io.jmix.core.entity.annotation.JmixGeneratedValue;
import io.jmix.core.metamodel.annotation.DependsOnProperties;
import io.jmix.core.metamodel.annotation.Store;
import io.jmix.data.impl.JmixTransactionManager;

import jakarta.persistence.EntityManager;
import jakarta.persistence.Transient;

import java.lang.reflect.Field;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Function;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.factory.ObjectProvider;
import org.springframework.orm.jpa.EntityManagerFactoryUtils;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Loads and saves entities, each in a transaction of its store; applies the rules that the entities
 * declare: generated ids, audit stamps, soft delete and references to another store.
 */
public class DataManager {
    private final ObjectProvider<JmixTransactionManager> transactionManagers;

    public DataManager(ObjectProvider<JmixTransactionManager> transactionManagers) {
        this.transactionManagers = transactionManagers;
    }

    public static String storeOf(Class<?> type) {
        Store store = type.getAnnotation(Store.class);
        return store == null ? "main" : store.name();
    }

    public <T> List<T> load(Class<T> type, String query) {
        List<T> entities = new ArrayList<>(inTransaction(type, em -> em.createQuery(query, type).getResultList()));
        entities.removeIf(entity -> entry(entity) instanceof EntityEntrySoftDelete softDelete && softDelete.isDeleted());
        entities.forEach(this::detached);
        return entities;
    }

    public <T> T load(Class<T> type, Object id) {
        T entity = inTransaction(type, em -> em.find(type, id));
        if (entity != null) {
            detached(entity);
        }
        return entity;
    }

    public <T> T create(Class<T> type) {
        T entity = BeanUtils.instantiateClass(type);
        for (Field field : type.getDeclaredFields()) {
            if (field.isAnnotationPresent(JmixGeneratedValue.class)) {
                entry(entity).setGeneratedId(UUID.randomUUID());
            }
        }
        return entity;
    }

    /**
     * Saves the entities of one store in one transaction and returns what was saved, in their order.
     */
    public List<Object> save(List<?> entities) {
        if (entities.isEmpty()) {
            return List.of();
        }
        OffsetDateTime now = OffsetDateTime.now();
        // In this stub the audit and deletion stamps name the operating-system user of the
        // process, whereas Jmix takes the user name of the current authentication.
        String user = System.getProperty("user.name");
        List<Object> saved = inTransaction(entities.get(0).getClass(), em -> entities.stream().map(entity -> {
            references(entity, false);
            EntityEntry entry = entry(entity);
            if (entry instanceof EntityEntryAuditable auditable) {
                if (entry.isNew()) {
                    auditable.setCreatedDate(now);
                    auditable.setCreatedBy(user);
                } else {
                    auditable.setLastModifiedDate(now);
                    auditable.setLastModifiedBy(user);
                }
            }
            if (entry.isNew()) {
                em.persist(entity);
                return entity;
            }
            return em.merge(entity);
        }).toList());
        saved.forEach(this::detached);
        return saved;
    }

    public void remove(Object entity) {
        if (entry(entity) instanceof EntityEntrySoftDelete softDelete) {
            softDelete.setDeletedDate(OffsetDateTime.now());
            softDelete.setDeletedBy(System.getProperty("user.name"));
            save(List.of(entity));
        } else {
            inTransaction(entity.getClass(), em -> {
                em.remove(em.merge(entity));
                return null;
            });
        }
    }

    private <T> T inTransaction(Class<?> type, Function<EntityManager, T> work) {
        String store = storeOf(type);
        JmixTransactionManager transactionManager = transactionManagers.stream()
                .filter(manager -> manager.getStoreName().equals(store)).findFirst().orElseThrow();
        return new TransactionTemplate(transactionManager).execute(status -> work.apply(
                EntityManagerFactoryUtils.getTransactionalEntityManager(transactionManager.getEntityManagerFactory())));
    }

    /**
     * EclipseLink hands out copies that share the entry of the instance they were copied from.
     */
    private void detached(Object entity) {
        ((Entity) entity).__copyEntityEntry();
        entry(entity).setNew(false);
        references(entity, true);
    }

    /**
     * A transient entity property that depends on an id property refers to an entity of another
     * store: read it by that id, or write its id back.
     */
    private void references(Object entity, boolean read) {
        BeanWrapper bean = PropertyAccessorFactory.forBeanPropertyAccess(entity);
        for (Field field : entity.getClass().getDeclaredFields()) {
            DependsOnProperties dependsOn = field.getAnnotation(DependsOnProperties.class);
            if (dependsOn == null || !field.isAnnotationPresent(Transient.class)) {
                continue;
            }
            String idProperty = dependsOn.value()[0];
            if (read) {
                Object id = bean.getPropertyValue(idProperty);
                bean.setPropertyValue(field.getName(), id == null ? null : load(field.getType(), id));
            } else {
                Object reference = bean.getPropertyValue(field.getName());
                bean.setPropertyValue(idProperty, reference == null ? null : entry(reference).getEntityId());
            }
        }
    }

    private static EntityEntry entry(Object entity) {
        return ((Entity) entity).__getEntityEntry();
    }
}
