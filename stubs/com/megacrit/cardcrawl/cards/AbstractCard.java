// Slay the Spire stand-in: its art's name and portrait (nothing is drawn here).
package com.megacrit.cardcrawl.cards;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public abstract class AbstractCard {
    public String assetUrl;
    private TextureAtlas.AtlasRegion portrait;

    public void renderPortrait(SpriteBatch sb) {
    }
}
