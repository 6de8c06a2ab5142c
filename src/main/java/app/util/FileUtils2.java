package app.util;

import java.util.Locale;

/**
 * URL checks for downloads and videos.
 */
public class FileUtils2 {

    public static boolean isValidUrl(String url) {
        return UrlUtils.isValidUrl(url);
    }

    /**
     * A valid URL whose path ends in a common video extension.
     */
    public static boolean isVideoUrl(String url) {
        if (!isValidUrl(url)) {
            return false;
        }
        String path = url.split("\\?")[0].toLowerCase(Locale.ROOT);
        return path.endsWith(".mp4") || path.endsWith(".m3u8") || path.endsWith(".flv")
                || path.endsWith(".3gp") || path.endsWith(".mov") || path.endsWith(".webm");
    }
}
