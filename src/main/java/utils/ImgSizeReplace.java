/*
 * Scales a libGDX texture to a given size by reading its pixels into a Pixmap, stretching them
 * onto a new RGBA8888 Pixmap and uploading that as a new Texture. One method wraps the result in
 * an AtlasRegion cached per source texture; the other builds a new Texture on every call.
 */
package utils;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;

import java.util.HashMap;
import java.util.Map;

public class ImgSizeReplace {
    /**
     * Keyed only by the source texture, so a later call with a different target size returns the
     * region sized by the first call; entries are never removed.
     */
    private static final Map<Texture, TextureAtlas.AtlasRegion> regionCache = new HashMap<>();

    /**
     * Any exception is printed and turned into a null return, so callers must handle null.
     */
    public static TextureAtlas.AtlasRegion scaleToAtlasRegion(Texture originalTexture, int targetWidth, int targetHeight) {
        try {
            // 如果缓存中有这个纹理的AtlasRegion，直接返回
            if (regionCache.containsKey(originalTexture)) {
                return regionCache.get(originalTexture);
            }
            // 获取原始纹理数据
            originalTexture.getTextureData().prepare();
            // prepare must run before consumePixmap, which fails on unprepared texture data.
            Pixmap originalPixmap = originalTexture.getTextureData().consumePixmap();

            // 创建一个新的 Pixmap 用于缩放
            Pixmap scaledPixmap = new Pixmap(targetWidth, targetHeight, Pixmap.Format.RGBA8888);
            // Stretches the whole source onto the whole target: a 64x32 source drawn into 128x128
            // doubles the width and quadruples the height.
            scaledPixmap.drawPixmap(originalPixmap,
                    0, 0, originalPixmap.getWidth(), originalPixmap.getHeight(),
                    0, 0, targetWidth, targetHeight);

            // 释放原始 Pixmap
            originalPixmap.dispose();

            // 将缩放后的 Pixmap 转换为 Texture
            Texture scaledTexture = new Texture(scaledPixmap);

            // 释放 scaledPixmap 资源
            scaledPixmap.dispose();

            // 创建一个新的 AtlasRegion
            TextureAtlas.AtlasRegion region = new TextureAtlas.AtlasRegion(scaledTexture, 0, 0, targetWidth, targetHeight);

            // 将AtlasRegion缓存以供以后使用
            regionCache.put(originalTexture, region);

            // The region spans the entire scaled texture from its origin.
            return region;
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }

    }

    /**
     * Unlike the cached method, exceptions propagate here, and each call allocates a separate
     * Texture.
     */
    public static Texture resizeTexture(Texture originalTexture, int targetWidth, int targetHeight) {
        // 获取原始纹理数据
        originalTexture.getTextureData().prepare();
        Pixmap originalPixmap = originalTexture.getTextureData().consumePixmap();

        // 创建一个新的 Pixmap 用于缩放
        Pixmap scaledPixmap = new Pixmap(targetWidth, targetHeight, Pixmap.Format.RGBA8888);
        scaledPixmap.drawPixmap(originalPixmap,
                0, 0, originalPixmap.getWidth(), originalPixmap.getHeight(),
                0, 0, targetWidth, targetHeight);

        // 释放原始 Pixmap
        originalPixmap.dispose();

        // 将缩放后的 Pixmap 转换为 Texture
        Texture resizedTexture = new Texture(scaledPixmap);

        // 释放 scaledPixmap 资源
        scaledPixmap.dispose();

        return resizedTexture;
    }
}
