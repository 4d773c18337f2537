// 示例：做ModTheSpire和游戏会做的事（宿主的部分），打印每项工作的结果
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
import com.megacrit.cardcrawl.screens.SingleCardViewPopup;

import utils.GifHelper;

public class ModExample {
    public static void main(String[] args) {
        DesktopLauncher.start();
        ModInitialize.initialize();
        BaseMod.publishPostInitialize();
        System.out.println("popup open: " + ModPopup.isOpen());
        System.out.println("enableTitleBackground=" + MintModConfig.enableTitleBackground + " enableModel=" + MintModConfig.enableModel
                + " enableCardFace=" + MintModConfig.enableCardFace + " enableCampfire=" + MintModConfig.enableCampfire);
        // 在设置面板上点一下“启用卡面”（已开启则不点）
        ModLabeledToggleButton cardFace = (ModLabeledToggleButton) BaseMod.modPanels.get("MintMod").uiElements.get(2);
        if (!cardFace.toggle.enabled) {
            cardFace.toggle.toggle();
        }
        System.out.println(cardFace.text.text + ": enableCardFace=" + MintModConfig.enableCardFace);
        for (String assetUrl : args) {
            AbstractCard card = new AbstractCard() {};
            card.assetUrl = assetUrl;
            CardsReplace.ReplaceCardsLibrary.patch(card);  // renderPortrait 开头
            TextureAtlas.AtlasRegion portrait = ReflectionHacks.getPrivate(card, AbstractCard.class, "portrait");
            System.out.println(assetUrl + " card portrait: "
                    + (portrait == null ? "unchanged" : portrait.getRegionWidth() + "x" + portrait.getRegionHeight()));
            SingleCardViewPopup popup = new SingleCardViewPopup();
            popup.open(card);
            CardsReplace.SingleCard.patch(popup);  // loadPortraitImg 之中
            System.out.println(assetUrl + " single card view: " + size(ReflectionHacks.getPrivate(popup, SingleCardViewPopup.class, "portraitImg")));
        }
        System.out.println("merchant gif frame: " + size(GifHelper.getGif("images/npcs/merchant/merchant")));
        Gdx.app.exit();
    }

    private static String size(Texture texture) {
        return texture == null ? "none" : texture.getWidth() + "x" + texture.getHeight();
    }
}
