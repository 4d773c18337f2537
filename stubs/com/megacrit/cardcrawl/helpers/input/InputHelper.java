// Slay the Spire stand-in: the mouse as the game reads it each frame.
package com.megacrit.cardcrawl.helpers.input;

public class InputHelper {
    public static int mX, mY;
    public static boolean justClickedLeft;
}
