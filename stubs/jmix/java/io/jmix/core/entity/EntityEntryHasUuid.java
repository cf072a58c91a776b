// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.entity;

import java.util.UUID;

public interface EntityEntryHasUuid {
    UUID getUuid();

    void setUuid(UUID uuid);
}
