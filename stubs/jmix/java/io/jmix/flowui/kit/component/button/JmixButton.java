// Stand-in for the Jmix framework (served by no registry here): only what this project calls.
package io.jmix.flowui.kit.component.button;

import com.vaadin.flow.component.button.Button;

public class JmixButton extends Button {
    public JmixButton(String text) {
        super(text);
    }
}
