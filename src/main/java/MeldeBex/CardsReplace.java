/*
 * Swaps card art for images under images/1024Portraits_Mint while the card-face toggle in
 * MintModConfig is on. Both patches build the same file path from the card's assetUrl. One runs
 * before AbstractCard.renderPortrait and replaces the card's private portrait region. The other
 * runs inside SingleCardViewPopup.loadPortraitImg and replaces the large popup texture. Scaled
 * regions are kept in regionCache by file path, so each small portrait is loaded and scaled once.
 */
package MeldeBex;

import UI.MintModConfig;

import basemod.ReflectionHacks;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.evacipated.cardcrawl.modthespire.lib.SpireInsertPatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePrefixPatch;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.screens.SingleCardViewPopup;

import java.util.HashMap;
import java.util.Map;

import utils.ImgSizeReplace;

public class CardsReplace {

    // --- 全局缓存 ---
    private static final Map<String, Texture> textureCache = new HashMap<>();
    /**
     * Keyed by the full image path and filled by ReplaceCardsLibrary the first time a path is
     * seen, so later renders skip loading and scaling.
     */
    private static final Map<String, TextureAtlas.AtlasRegion> regionCache = new HashMap<>();

    @SpirePatch(clz = AbstractCard.class, method = "renderPortrait", paramtypez = {SpriteBatch.class})
    public static class ReplaceCardsLibrary {
        @SpirePrefixPatch
        public static void patch(AbstractCard __instance) {
            // Checked on every render, but it only stops further swaps; a card whose portrait
            // field was already replaced keeps the new region.
            if(!MintModConfig.enableCardFace) return;  //总开关
            try {
                String path = "images/1024Portraits_Mint/" + __instance.assetUrl + ".png";
                // A card with no matching file keeps the game's own portrait.
                if (Gdx.files.internal(path).exists()) {
                    TextureAtlas.AtlasRegion region = regionCache.get(path);
                    if (region == null) {
                        Texture tex = textureCache.get(path);
                        if (tex == null) {
                            tex = ImageMaster.loadImage(path);
                        }

                        // 强制缩放到 250x190
                        region = ImgSizeReplace.scaleToAtlasRegion(tex, 250, 190);
                        // Only the scaled region is kept for reuse; the loaded source texture is
                        // disposed right after scaling.
                        regionCache.put(path, region);
                        tex.dispose();
                    }
                    // As a prefix, this runs before renderPortrait, so the game's own drawing code
                    // draws this region.
                    ReflectionHacks.setPrivate(__instance, AbstractCard.class, "portrait", region);
                }
            } catch (Exception e) {
                // Any failure is only logged, and the card keeps whatever portrait it already had.
                e.printStackTrace();
            }
        }
    }

    @SpirePatch(clz = SingleCardViewPopup.class, method = "loadPortraitImg")
    public static class SingleCard {
        /**
         * rloc inserts this call at a line offset counted from the start of loadPortraitImg.
         */
        @SpireInsertPatch(rloc = 4)
        public static void patch(SingleCardViewPopup __instance) {
            try {
                // 1. 安全获取 card 实例
                if (!MintModConfig.enableCardFace) return;
                AbstractCard card = ReflectionHacks.getPrivate(__instance, SingleCardViewPopup.class, "card");
                // 2. 准备路径
                String path = "images/1024Portraits_Mint/" + card.assetUrl + ".png";
                // 3. 检查资源是否存在
                if (Gdx.files.internal(path).exists()) {
                    // Unlike the small portrait, the full-size image is used as loaded, with no
                    // scaling.
                    Texture tex = textureCache.get(path);
                    if (tex == null) {
                        tex = ImageMaster.loadImage(path);
                    }
                    if (tex != null) {
                        // 4. 写回自定义的图片
                        ReflectionHacks.setPrivate(__instance, SingleCardViewPopup.class, "portraitImg", tex);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
