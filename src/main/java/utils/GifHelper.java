/*
 * Plays a GIF as a loop of libGDX textures, picking the frame by elapsed wall-clock time. The
 * first getGif for a key decodes key + ".gif" with ImageIO, draws each frame onto one full-size
 * canvas and uploads a snapshot per frame. It then stores the frames, their cumulative end times
 * and the load time in three maps under that key. Later calls only pick a frame. Any failure
 * prints the trace and returns null, and because nothing was cached the next call tries loading
 * again.
 */
package utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.TimeUtils;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.metadata.IIOMetadataNode;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class GifHelper {
    /**
     * All three maps are filled together at the end of load, so checking framesCache alone tells
     * whether a key is loaded.
     */
    private static final Map<String, Texture[]> framesCache = new HashMap<>();
    private static final Map<String, long[]> endsCache = new HashMap<>();
    private static final Map<String, Long> startCache = new HashMap<>();

    // 返回 key + ".gif" 此刻应显示的那一帧（循环播放）
    public static Texture getGif(String key) {
        try {
            if (!framesCache.containsKey(key)) {
                load(key);
            }
            long[] ends = endsCache.get(key);
            // For example, with ends {300, 310}, 405 ms after load gives 405 % 310 = 95, which is
            // frame 0, and 305 ms gives frame 1.
            long time = (TimeUtils.millis() - startCache.get(key)) % ends[ends.length - 1];
            int i = 0;
            while (time >= ends[i]) {
                i++;
            }
            return framesCache.get(key)[i];
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // 解码每一帧：按偏移画在整张画布上，再转成Texture
    private static void load(String key) throws Exception {
        ImageReader reader = ImageIO.getImageReadersByFormatName("gif").next();
        reader.setInput(ImageIO.createImageInputStream(new ByteArrayInputStream(Gdx.files.internal(key + ".gif").readBytes())));
        IIOMetadataNode stream = (IIOMetadataNode) reader.getStreamMetadata().getAsTree("javax_imageio_gif_stream_1.0");
        // The canvas is never cleared, so each frame is drawn over all the ones before it.
        BufferedImage canvas = new BufferedImage(attr(stream, "LogicalScreenDescriptor", "logicalScreenWidth"),
                attr(stream, "LogicalScreenDescriptor", "logicalScreenHeight"), BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = canvas.createGraphics();
        int count = reader.getNumImages(true);
        Texture[] frames = new Texture[count];
        long[] ends = new long[count];
        for (int i = 0; i < count; i++) {
            IIOMetadataNode meta = (IIOMetadataNode) reader.getImageMetadata(i).getAsTree("javax_imageio_gif_image_1.0");
            g.drawImage(reader.read(i), attr(meta, "ImageDescriptor", "imageLeftPosition"),
                    attr(meta, "ImageDescriptor", "imageTopPosition"), null);
            // 每帧结束的时刻(ms)，延迟单位1/100秒
            ends[i] = (i > 0 ? ends[i - 1] : 0) + Math.max(1, attr(meta, "GraphicControlExtension", "delayTime")) * 10;
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // Pixmap takes encoded image bytes, so the canvas as it stands after this frame is
            // written out as PNG first.
            ImageIO.write(canvas, "png", png);
            Pixmap pixmap = new Pixmap(png.toByteArray(), 0, png.size());
            frames[i] = new Texture(pixmap);
            pixmap.dispose();
        }
        g.dispose();
        reader.dispose();
        framesCache.put(key, frames);
        endsCache.put(key, ends);
        // The start time is taken after decoding, so playback begins at frame 0 on the first call.
        startCache.put(key, TimeUtils.millis());
    }

    private static int attr(IIOMetadataNode root, String node, String name) {
        IIOMetadataNode found = (IIOMetadataNode) root.getElementsByTagName(node).item(0);
        // A node that is absent, such as a frame without GraphicControlExtension, reads as 0.
        return found == null ? 0 : Integer.parseInt(found.getAttribute(name));
    }
}
