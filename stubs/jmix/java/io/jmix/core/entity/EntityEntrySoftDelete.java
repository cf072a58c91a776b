// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.entity;

public interface EntityEntrySoftDelete {
    void setDeletedDate(Object value);

    void setDeletedBy(Object value);

    boolean isDeleted();
}
