// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.entity;

public interface EntityEntryAuditable {
    void setCreatedDate(Object value);

    void setCreatedBy(Object value);

    void setLastModifiedDate(Object value);

    void setLastModifiedBy(Object value);
}
