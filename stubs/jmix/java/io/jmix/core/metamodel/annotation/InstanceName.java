// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.core.metamodel.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface InstanceName {}
