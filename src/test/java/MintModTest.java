/*
 * JUnit tests drive the mod the way the game would. Before each test they start the headless app
 * and point user.home at a fresh temporary folder, so config files written by one test are not
 * seen by the next. They check that loading opens the popup and registers a four-element MintMod
 * panel, and that each toggle sets and persists its flag. They also check that card art is
 * replaced only with the card-face flag on, that scaled regions are cached, that GIF frames
 * advance with time, and that only a click inside the confirm button closes the popup.
 */
import MeldeBex.CardsReplace;
import UI.MintModConfig;
import UI.ModPopup;

import basemod.BaseMod;
import basemod.ModLabeledToggleButton;
import basemod.ReflectionHacks;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.megacrit.cardcrawl.cards.AbstractCard;
import com.megacrit.cardcrawl.desktop.DesktopLauncher;
import com.megacrit.cardcrawl.helpers.ImageMaster;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;
import com.megacrit.cardcrawl.screens.SingleCardViewPopup;

import org.junit.*;
import org.junit.rules.TemporaryFolder;

import java.lang.reflect.Field;

import utils.GifHelper;
import utils.ImgSizeReplace;

import static org.junit.Assert.*;

public class MintModTest {
    @Rule
    public TemporaryFolder home = new TemporaryFolder();

    @Before
    public void start() {
        DesktopLauncher.start();
        // SpireConfig reads user.home when it is constructed, so any config created inside a test
        // resolves under the temporary folder.
        System.setProperty("user.home", home.getRoot().getPath());
    }

    @Test
    public void loadOpensPopupAndRegistersPanel() {
        // This closes any popup left open by an earlier test, so the assertion reflects this load
        // only.
        ModPopup.close();
        ModInitialize.initialize();
        BaseMod.publishPostInitialize();
        assertTrue(ModPopup.isOpen());
        // There is one element per flag, and the toggle test picks them by this index order.
        assertEquals(4, BaseMod.modPanels.get("MintMod").uiElements.size());
    }

    @Test
    public void eachToggleSetsAndSavesItsOwnFlag() throws Exception {
        String[] flags = {"enableTitleBackground", "enableModel", "enableCardFace", "enableCampfire"};
        MintModConfig.init();
        for (int i = 0; i < 4; i++) {
            Field flag = MintModConfig.class.getField(flags[i]);
            ((ModLabeledToggleButton) BaseMod.modPanels.get("MintMod").uiElements.get(i)).toggle.toggle();
            assertTrue(flag.getBoolean(null));
            // Clearing the field after each toggle means the second init() can only see true if
            // the value was saved to the config file and read back.
            flag.setBoolean(null, false);
        }
        MintModConfig.init();
        for (String flag : flags) {
            assertTrue(MintModConfig.class.getField(flag).getBoolean(null));
        }
    }

    @Test
    public void cardPortraitReplacedOnlyWithFlagAndFile() {
        MintModConfig.enableCardFace = false;
        // With the flag off, even a card whose art exists gets no replacement.
        assertNull(portraitAfterPatch("TestCard"));
        MintModConfig.enableCardFace = true;
        assertNull(portraitAfterPatch("NoSuchCard"));
        // The full-size path runs before counting, so the count check below covers only what the
        // portrait patch adds.
        portraitImgAfterPatch();
        int textures = Texture.getNumManagedTextures();
        TextureAtlas.AtlasRegion region = portraitAfterPatch("TestCard");
        // Equal counts mean the portrait patch created no managed texture.
        assertEquals(textures, Texture.getNumManagedTextures());
        assertEquals(250, region.getRegionWidth());
        assertEquals(190, region.getRegionHeight());
        // A new card gets the very same region object, so regions are cached.
        assertSame(region, portraitAfterPatch("TestCard"));
    }

    @Test
    public void singleCardViewGetsFullSizeArtOnlyWithFlag() {
        MintModConfig.enableCardFace = false;
        // The stub loads from images/1024Portraits, where the test expects no TestCard art, so
        // without the patch the field stays null.
        assertNull(portraitImgAfterPatch());
        MintModConfig.enableCardFace = true;
        assertEquals(8, portraitImgAfterPatch().getHeight());
    }

    @Test
    public void scalingCachesRegionPerTextureAndResizes() {
        Texture tex = ImageMaster.loadImage("images/1024Portraits_Mint/TestCard.png");
        assertSame(ImgSizeReplace.scaleToAtlasRegion(tex, 20, 30), ImgSizeReplace.scaleToAtlasRegion(tex, 20, 30));
        assertEquals(30, ImgSizeReplace.resizeTexture(tex, 20, 30).getHeight());
    }

    @Test
    public void gifShowsTheFrameOfTheElapsedTime() throws Exception {
        // two.gif: 4x4一帧300ms，再一帧是(2,2)处的2x2
        Texture first = GifHelper.getGif("two");
        // An immediate second call still falls within the first frame's 300 ms.
        assertSame(first, GifHelper.getGif("two"));
        Thread.sleep(400);
        Texture second = GifHelper.getGif("two");
        assertNotSame(first, second);
        // The height is 4, not 2, because each frame is a full-canvas snapshot with the small
        // image drawn at its offset.
        assertEquals(4, second.getHeight());
    }

    @Test
    public void clickInsideConfirmClosesPopupAndOutsideDoesNot() {
        ModPopup.Title_Readme();
        // One pixel left of confirmX misses and one pixel right hits, so confirmX is the button's
        // left edge.
        clickAt(popup("confirmX") - 1);
        assertTrue(ModPopup.isOpen());
        clickAt(popup("confirmX") + 1);
        assertFalse(ModPopup.isOpen());
    }

    private static float popup(String field) {
        return ReflectionHacks.<Float>getPrivate(null, ModPopup.class, field);
    }

    private static void clickAt(float x) {
        InputHelper.mX = (int) x;
        // The click is placed just past buttonY, so only the x position decides the hit.
        InputHelper.mY = (int) (popup("buttonY") + 1);
        InputHelper.justClickedLeft = true;
        ModPopup.UpdatePopup.patch(new MainMenuScreen());
    }

    private static AbstractCard card(String assetUrl) {
        AbstractCard card = new AbstractCard() {};
        card.assetUrl = assetUrl;
        return card;
    }

    private static TextureAtlas.AtlasRegion portraitAfterPatch(String assetUrl) {
        AbstractCard card = card(assetUrl);
        CardsReplace.ReplaceCardsLibrary.patch(card);
        return ReflectionHacks.getPrivate(card, AbstractCard.class, "portrait");
    }

    private static Texture portraitImgAfterPatch() {
        SingleCardViewPopup popup = new SingleCardViewPopup();
        popup.open(card("TestCard"));
        CardsReplace.SingleCard.patch(popup);
        return ReflectionHacks.getPrivate(popup, SingleCardViewPopup.class, "portraitImg");
    }
}
