// Slay the Spire stand-in: a 1920x1080 screen at scale 1.
package com.megacrit.cardcrawl.core;

import com.badlogic.gdx.graphics.Color;

public class Settings {
    public static float scale = 1.0F;
    public static int WIDTH = 1920;
    public static int HEIGHT = 1080;
    public static final Color CREAM_COLOR = new Color(1.0F, 0.98F, 0.92F, 1.0F);
}
