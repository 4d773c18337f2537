// BaseMod stand-in: a click flips it and tells the change consumer.
package basemod;

import java.util.function.Consumer;

public class ModToggleButton {
    public boolean enabled;
    private final Consumer<ModToggleButton> toggle;

    public ModToggleButton(boolean enabled, Consumer<ModToggleButton> toggle) {
        this.enabled = enabled;
        this.toggle = toggle;
    }

    public void toggle() {
        enabled = !enabled;
        toggle.accept(this);
    }
}
