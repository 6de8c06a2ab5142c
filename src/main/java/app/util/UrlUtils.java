package app.util;

import android.text.TextUtils;
import android.webkit.URLUtil;

/**
 * URL checks.
 */
public class UrlUtils {

    /**
     * True for a non-empty http or https URL.
     */
    public static boolean isValidUrl(String url) {
        return !TextUtils.isEmpty(url) && (URLUtil.isHttpUrl(url) || URLUtil.isHttpsUrl(url));
    }
}
