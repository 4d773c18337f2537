// Slay the Spire stand-in: opening it loads the card's full-size art.
package com.megacrit.cardcrawl.screens;

import com.badlogic.gdx.graphics.Texture;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.helpers.ImageMaster;

public class SingleCardViewPopup {
    private AbstractCard card;
    private Texture portraitImg;

    public void open(AbstractCard card) {
        this.card = card;
        loadPortraitImg();
    }

    private void loadPortraitImg() {
        portraitImg = ImageMaster.loadImage("images/1024Portraits/" + card.assetUrl + ".png");
    }
}
