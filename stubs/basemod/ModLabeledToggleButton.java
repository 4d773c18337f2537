// BaseMod stand-in: a toggle with its label (place, colour and font are not drawn here).
package basemod;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

import java.util.function.Consumer;

public class ModLabeledToggleButton {
    public ModLabel text;
    public ModToggleButton toggle;

    public ModLabeledToggleButton(String labelText, float xPos, float yPos, Color color, BitmapFont font, boolean enabled,
                                  ModPanel p, Consumer<ModLabel> labelUpdate, Consumer<ModToggleButton> c) {
        text = new ModLabel(labelText);
        toggle = new ModToggleButton(enabled, c);
    }
}
