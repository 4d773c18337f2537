// 示例：做ModTheSpire和游戏会做的事，打印结果
import MeldeBex.CardsReplace;
import UI.MintModConfig;
import UI.ModPopup;

import basemod.BaseMod;
import basemod.ModLabeledToggleButton;
import basemod.ReflectionHacks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.desktop.DesktopLauncher;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;
import com.megacrit.cardcrawl.screens.SingleCardViewPopup;

import utils.GifHelper;

public class ModExample {
    public static void main(String[] args) {
        // This must run before any texture is loaded, because it sets up the headless app and a
        // do-nothing GL. Later calls return at once.
        DesktopLauncher.start();
        ModInitialize.initialize();
        // This plays the host's part: each subscriber added through BaseMod.subscribe gets
        // receivePostInitialize before the popup state and flags are printed.
        BaseMod.publishPostInitialize();
        System.out.println("popup open: " + ModPopup.isOpen());
        System.out.println("封面/角色模型/卡面/火堆: " + MintModConfig.enableTitleBackground + " " + MintModConfig.enableModel
                + " " + MintModConfig.enableCardFace + " " + MintModConfig.enableCampfire);
        // 点开“启用卡面”
        ModLabeledToggleButton cardFace = (ModLabeledToggleButton) BaseMod.modPanels.get("MintMod").uiElements.get(2);
        // Toggling only when it is off leaves the flag on either way. toggle() flips enabled, then
        // passes the button to its consumer.
        if (!cardFace.toggle.enabled) {
            cardFace.toggle.toggle();
        }
        System.out.println("卡面 now: " + MintModConfig.enableCardFace);
        for (String assetUrl : args) {
            AbstractCard card = new AbstractCard() {};
            card.assetUrl = assetUrl;
            CardsReplace.ReplaceCardsLibrary.patch(card);
            // The patch's result is read back from the card's private portrait field, where null
            // means it set nothing.
            TextureAtlas.AtlasRegion portrait = ReflectionHacks.getPrivate(card, AbstractCard.class, "portrait");
            System.out.println(assetUrl + " card portrait: " + (portrait == null ? "unchanged" : size(portrait.getTexture())));
            SingleCardViewPopup popup = new SingleCardViewPopup();
            popup.open(card);
            // The patch runs after open(), which has already loaded portraitImg from
            // images/1024Portraits.
            CardsReplace.SingleCard.patch(popup);
            System.out.println(assetUrl + " single card view: " + size(ReflectionHacks.getPrivate(popup, SingleCardViewPopup.class, "portraitImg")));
        }
        // The key has no extension because GifHelper appends .gif. A failed load prints none.
        System.out.println("merchant gif frame: " + size(GifHelper.getGif("images/npcs/merchant/merchant")));
        // 左键点确认按钮中心，再走标题界面的update
        InputHelper.mX = (int) (popup("confirmX") + popup("buttonW") / 2);
        InputHelper.mY = (int) (popup("buttonY") + popup("buttonH") / 2);
        // The click flag is set last, so the update sees a left click at the button centre; for
        // example, confirmX 100 and buttonW 50 give mX 125.
        InputHelper.justClickedLeft = true;
        ModPopup.UpdatePopup.patch(new MainMenuScreen());
        System.out.println("popup open after a click on 确认: " + ModPopup.isOpen());
        Gdx.app.exit();
    }

    /**
     * Reads a private static float of ModPopup, hence the null target.
     */
    private static float popup(String field) {
        return ReflectionHacks.<Float>getPrivate(null, ModPopup.class, field);
    }

    private static String size(Texture texture) {
        return texture == null ? "none" : texture.getWidth() + "x" + texture.getHeight();
    }
}
