// Slay the Spire stand-in: the title screen, drawn and updated each frame by the game.
package com.megacrit.cardcrawl.screens.mainMenu;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class MainMenuScreen {
    public void update() {
    }

    public void render(SpriteBatch sb) {
    }
}
