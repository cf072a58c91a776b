// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.data;

public @interface DdlGeneration {
    DbScriptGenerationMode value();

    enum DbScriptGenerationMode {
        DISABLED
    }
}
