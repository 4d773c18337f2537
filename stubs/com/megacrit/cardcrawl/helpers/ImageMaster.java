// Slay the Spire stand-in: loads an image file, or null where there is none.
package com.megacrit.cardcrawl.helpers;

import com.badlogic.gdx.graphics.Texture;

public class ImageMaster {
    public static Texture loadImage(String imgUrl) {
        try {
            return new Texture(imgUrl);
        } catch (Exception e) {
            return null;
        }
    }
}
