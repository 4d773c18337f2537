// BaseMod stand-in: a toggle with a label (nothing is drawn here, so label, place, colour and font are not kept).
package basemod;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.function.Consumer;

public class ModLabeledToggleButton {
    public ModToggleButton toggle;

    public ModLabeledToggleButton(String labelText, float xPos, float yPos, Color color, BitmapFont font, boolean enabled,
                                  ModPanel p, Consumer<Object> labelUpdate, Consumer<ModToggleButton> c) {
        toggle = new ModToggleButton(enabled, c);
    }
}
