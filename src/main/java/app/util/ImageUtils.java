package app.util;

/**
 * The bitmap and QR code helpers under the name some screens use; see BitmapUtil.
 */
public class ImageUtils extends BitmapUtil {
}
