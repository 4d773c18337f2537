/*
 * ModTheSpire calls initialize at startup, which registers a new instance with BaseMod. After the
 * game finishes initializing, receivePostInitialize preloads the merchant gif, opens the readme
 * popup and builds the config panel.
 */
import UI.MintModConfig;
import UI.ModPopup;

import basemod.BaseMod;
import basemod.interfaces.PostInitializeSubscriber;

import com.evacipated.cardcrawl.modthespire.lib.SpireInitializer;

import utils.GifHelper;

@SpireInitializer
public class ModInitialize implements PostInitializeSubscriber  {

    public ModInitialize(){
        BaseMod.subscribe(this);
    }
    public static void initialize() {
        new ModInitialize();
    }

    @Override
    public void receivePostInitialize() {
        GifHelper.getGif("images/npcs/merchant/merchant");
        ModPopup.Title_Readme();      //加载弹窗信息和背景
        // Loads the saved toggles; until this runs, all four flags keep their false defaults.
        MintModConfig.init();  //初始化开关按钮
    }
}
