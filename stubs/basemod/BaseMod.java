// BaseMod stand-in: subscribers, post-initialize and the mod badges' settings panels.
package basemod;

import basemod.interfaces.PostInitializeSubscriber;

import com.badlogic.gdx.graphics.Texture;

import java.util.*;

public class BaseMod {
    private static final List<PostInitializeSubscriber> postInitializeSubscribers = new ArrayList<>();
    public static final Map<String, ModPanel> modPanels = new LinkedHashMap<>();

    public static void subscribe(Object subscriber) {
        if (subscriber instanceof PostInitializeSubscriber) {
            postInitializeSubscribers.add((PostInitializeSubscriber) subscriber);
        }
    }

    // 游戏启动完成时由宿主调用
    public static void publishPostInitialize() {
        for (PostInitializeSubscriber sub : postInitializeSubscribers) {
            sub.receivePostInitialize();
        }
    }

    /**
     * Keeps only the panel, keyed by name; BaseMod itself also builds a badge from the texture and
     * text.
     */
    public static void registerModBadge(Texture t, String name, String author, String desc, ModPanel settingsPanel) {
        modPanels.put(name, settingsPanel);
    }
}
