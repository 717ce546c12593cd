/*
 * Loads an image from a resource path, returning null when loading fails.
 */
import javax.microedition.lcdui.Image;

public final class ImageUtil {

    public static final Image loadImage(String path) {
        Image image = null;

        try {
            image = Image.createImage(path);
        } catch (Exception e) {
            System.out.println("Image load error");
        }

        // Null if creation threw, so callers must check before drawing.
        return image;
    }
}
