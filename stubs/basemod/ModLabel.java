// BaseMod stand-in: a label's text (nothing is drawn here).
package basemod;

public class ModLabel {
    public String text;

    public ModLabel(String text) {
        this.text = text;
    }
}
