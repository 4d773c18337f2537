/*
 * Draws a modal notice over the main menu and closes it on a left click on either button.
 * Title_Readme sets the text, loads the background texture and computes all panel and button
 * positions from its size and Settings.scale, then marks the popup open. Two postfix patches on
 * MainMenuScreen call render and update every frame, and both do nothing while it is closed.
 * render depends on the texture and positions that Title_Readme sets.
 */
package UI;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePatch;
import com.evacipated.cardcrawl.modthespire.lib.SpirePostfixPatch;
import com.megacrit.cardcrawl.core.Settings;
import com.megacrit.cardcrawl.helpers.FontHelper;
import com.megacrit.cardcrawl.helpers.input.InputHelper;
import com.megacrit.cardcrawl.screens.mainMenu.MainMenuScreen;

public class ModPopup {
    private static boolean popupOpen=false;
    private static String popupTitle;
    private static String popupMessage;
    private static Runnable onConfirm;
    private static Runnable onCancel;
    /**
     * Used for the panel and also stretched behind each button.
     */
    private static Texture bgTexture;

    // 弹窗尺寸与位置
    private static float panelW, panelH;
    private static float panelX, panelY;

    // 按钮尺寸与位置
    private static float buttonW, buttonH;
    private static float buttonY;
    private static float confirmX;
    private static float cancelX;

    public static void Title_Readme(){

        // 弹窗内容
        popupTitle="请耐心看完本注意事项";
        popupMessage ="在主界面mod菜单里找到config开关模型和卡图 Enable replace art in Mod-config\n" +
                "请不要在国内平台如小黑盒b站等宣传发布本mod截图\n" +
                "本mod目前完全免费在创意工坊上发布 小心倒狗\n" +
                "公开群一直被爆破不再维护 现在只有赞助群（赞助群炸了两次 新群只从爱赞助进）\n" +
                "个人制作不易 喜欢的话可以走爱赞助支持：https://sponsor.example/sampleartist\n（爱赞助无法搜索 用这个网址 发电后务必查看帖子里的赞助群号） \n" +
                "个人能力有限本mod目前无法兼容手机版以及其他换皮mod 有闪退贴图丢失等问题单独勾选本mod试试\n" +
                "有什么问题推特搜索sampleartist或者pixiv搜索杀戮尖塔找到我私信即可\n\n" +
                "本次更新：神化   鸡煲重置模型和战士爆衣画完了在做动画\n\n" +
                "非常非常感谢支持的各位 游玩愉快";
        //初始化贴图和面板
        bgTexture = new Texture("img/ModPanelBg.png"); //自己的图
        panelW = bgTexture.getWidth() * Settings.scale;
        panelH = bgTexture.getHeight() * Settings.scale;
        // Centers the panel. Example: a 1000x600 texture at scale 1 on a 1920x1080 screen gives x
        // 460 and y 240.
        panelX = (Settings.WIDTH - panelW) / 2.0F;
        panelY = (Settings.HEIGHT - panelH) / 2.0F;
        buttonW =200.0f * Settings.scale;
        buttonH = 60.0f * Settings.scale;
        // Buttons sit 80 scaled units above the panel's bottom edge.
        buttonY = panelY + 80.0F * Settings.scale;
        // Button centers are at one third and two thirds of the panel width. With the example
        // above and 200-wide buttons, confirm starts at 460 + 333.3 - 100 = 693.3 and cancel at
        // 460 + 666.7 - 100 = 1026.7.
        confirmX = panelX +panelW/3.0F- buttonW / 2.0f;
        cancelX = panelX + panelW * 2/3.0F - buttonW / 2.0f;
        popupOpen = true;
    }
    //关闭mod弹窗的方法
    public static void close(){
        popupOpen = false;
        // Clears the callbacks so a later open cannot run old ones.
        onConfirm = null;
        onCancel = null;
    }
    //检测弹窗是否是开的状态
    public static boolean isOpen(){
        return popupOpen;
    }
    //绘制弹窗：背景、标题、内容和两个按钮
    public static void render(SpriteBatch sb){
        if(!popupOpen) return;
        sb.draw(bgTexture, panelX, panelY, panelW, panelH);
        // The title sits 60 scaled units below the panel's top; the message below is centered on
        // the panel's middle.
        renderText(sb, popupTitle, panelX + panelW / 2.0F, panelY + panelH - 60.0F * Settings.scale);
        renderText(sb, popupMessage, panelX + panelW / 2.0F, panelY + panelH / 2.0F);
        renderButton(sb, confirmX, "确认");
        renderButton(sb, cancelX, "取消");
    }
    private static void renderButton(SpriteBatch sb, float x, String label){
        sb.draw(bgTexture, x, buttonY, buttonW, buttonH);
        renderText(sb, label, x + buttonW / 2.0F, buttonY + buttonH / 2.0F);
    }
    private static void renderText(SpriteBatch sb, String text, float x, float y){
        FontHelper.renderFontCentered(sb, FontHelper.charDescFont, text, x, y, Settings.CREAM_COLOR);
    }
    //左键点中确认或取消按钮时关闭弹窗
    public static void update(){
        // Acts only on a frame when a left click was just registered.
        if(!popupOpen || !InputHelper.justClickedLeft) return;
        // Confirm is tested first, but the two buttons do not overlap, so at most one of them
        // fires per click.
        if(hit(confirmX)){
            if(onConfirm != null) onConfirm.run();
            close();
        }else if(hit(cancelX)){
            if(onCancel != null) onCancel.run();
            close();
        }
    }
    private static boolean hit(float x){
        // Inclusive bounds in screen coordinates, with buttonY as the bottom edge, the same corner
        // used when drawing.
        return InputHelper.mX >= x && InputHelper.mX <= x + buttonW && InputHelper.mY >= buttonY && InputHelper.mY <= buttonY + buttonH;
    }

    @SpirePatch(clz = MainMenuScreen.class, method = "render", paramtypez = {SpriteBatch.class})
    public static class RenderPopup {
        @SpirePostfixPatch
        public static void patch(MainMenuScreen __instance, SpriteBatch sb) {
            // As a postfix, the popup is drawn after the menu and so appears on top of it.
            render(sb);
        }
    }

    @SpirePatch(clz = MainMenuScreen.class, method = "update")
    public static class UpdatePopup {
        @SpirePostfixPatch
        public static void patch(MainMenuScreen __instance) {
            // Runs after the menu's own update each frame.
            update();
        }
    }
}
