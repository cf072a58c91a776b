// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.entity;

import io.jmix.core.Entity;

/**
 * Entry of an entity whose id is an ordinary property that may still be null.
 */
public abstract class NullableIdEntityEntry extends BaseEntityEntry {
    protected NullableIdEntityEntry(Entity source) {
        super(source);
    }
}
