// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.annotation;

public @interface DeletedDate {}
