// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core;

import java.util.List;

/**
 * The application's base packages, where the stores' entities and the views are looked for.
 */
public class JmixModules {
    private final List<String> basePackages;

    public JmixModules(List<String> basePackages) {
        this.basePackages = basePackages;
    }

    public List<String> getBasePackages() {
        return basePackages;
    }
}
