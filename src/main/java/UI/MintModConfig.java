/*
 * Holds four feature toggles that other classes read through public static fields, stores them
 * with SpireConfig under MintMod/Config, and builds the mod settings panel. init loads stored
 * values, with false for any missing key, then adds one labeled toggle per flag. Each toggle's
 * callback updates its field, writes it into the config and saves at once, so the on-disk file
 * follows every click.
 */
package UI;

import basemod.BaseMod;
import basemod.ModLabeledToggleButton;
import basemod.ModPanel;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.evacipated.cardcrawl.modthespire.lib.SpireConfig;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;

import java.io.IOException;
import java.util.Properties;

public class MintModConfig {
    public static boolean enableTitleBackground = false;
    public static boolean enableModel = false;
    public static boolean enableCardFace = false;
    public static boolean enableCampfire = false;
    /**
     * Null until init creates it; saveConfig does nothing while it is null.
     */
    private static SpireConfig config;

    public static void init() {
        try {
            // 1. 定义默认配置
            Properties theDefaults = new Properties();
            theDefaults.setProperty("enableTitleBackground", "false");
            theDefaults.setProperty("enableModel", "false");
            theDefaults.setProperty("enableCardFace", "false");
            theDefaults.setProperty("enableCampfire", "false");
            // 2. 初始化config
            config = new SpireConfig("MintMod", "Config", theDefaults);

            // 3. 变量赋值
            enableTitleBackground = config.getBool("enableTitleBackground");
            enableModel = config.getBool("enableModel");
            enableCardFace = config.getBool("enableCardFace");
            enableCampfire = config.getBool("enableCampfire");
            // 4. 创建Config面板
            ModPanel settingsPanel = new ModPanel();
            // 动态偏移
            float startY = 750.0f;
            // Only the row spacing is scaled; startY and the x of 400 are passed unscaled.
            // Example: at scale 1 the four rows sit at y 750, 680, 610 and 540.
            float spacing = 70.0f * Settings.scale;
            // 5. 按钮（封面）
            settingsPanel.addUIElement(new ModLabeledToggleButton("启用封面", 400.0f, startY, Settings.CREAM_COLOR, FontHelper.charDescFont, enableTitleBackground, settingsPanel,
                    (label) -> {},
                    (button) -> {
                        enableTitleBackground = button.enabled;
                        // config is assigned before any button is built, so it is set whenever
                        // this callback can fire.
                        config.setBool("enableTitleBackground", enableTitleBackground);
                        saveConfig();
                    }));
            settingsPanel.addUIElement(new ModLabeledToggleButton("启用角色模型", 400.0f, startY - spacing, Settings.CREAM_COLOR, FontHelper.charDescFont, enableModel, settingsPanel,
                    (label) -> {},
                    (button) -> {
                        enableModel = button.enabled;
                        config.setBool("enableModel", enableModel);
                        saveConfig();
                    }));
            settingsPanel.addUIElement(new ModLabeledToggleButton("启用卡面", 400.0f, startY - spacing * 2, Settings.CREAM_COLOR, FontHelper.charDescFont, enableCardFace, settingsPanel,
                    (label) -> {},
                    (button) -> {
                        enableCardFace = button.enabled;
                        config.setBool("enableCardFace", enableCardFace);
                        saveConfig();
                    }));

            settingsPanel.addUIElement(new ModLabeledToggleButton("启用火堆替换", 400.0f, startY - spacing * 3, Settings.CREAM_COLOR, FontHelper.charDescFont, enableCampfire, settingsPanel,
                    (label) -> {},
                    (button) -> {
                        enableCampfire = button.enabled;
                        config.setBool("enableCampfire", enableCampfire);
                        saveConfig();
                    }));
            // 6. 设置mModbadge
            Texture badgeTexture = new Texture(Gdx.files.internal("images/mintmod_config.png"));
            // Registering the badge attaches the panel, which makes the toggles reachable from the
            // mods menu.
            BaseMod.registerModBadge(badgeTexture, "MintMod", "", "Mint Mod 全局设置", settingsPanel);
        } catch (Exception e) {
            // Any failure is only logged; flags keep whatever values were set before it, and no
            // badge is registered.
            e.printStackTrace();
        }
    }
    //开关保存
    private static void saveConfig() {
        try {
            if (config != null) {
                // A save error is only logged, and the toggle still changes in memory.
                config.save();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
