// Stand-in for Slay the Spire's FontHelper: no renderer runs here, so no font is loaded.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class FontHelper {
    public static BitmapFont charDescFont;
}
