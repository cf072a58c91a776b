// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.flowui.view;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewController {
    String value();
}
