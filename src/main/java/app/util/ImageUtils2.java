package app.util;

/**
 * The bitmap helpers under the name some screens use; see BitmapUtils.
 */
public class ImageUtils2 extends BitmapUtils {
}
