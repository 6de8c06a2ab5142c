package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard.
 */
public class ClipboardUtils {

    /**
     * False when there is no clipboard or no text.
     */
    public static boolean copy(String text, Context context) {
        if (text == null || context == null) {
            return false;
        }
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager == null) {
            return false;
        }
        manager.setPrimaryClip(ClipData.newPlainText(null, text));
        return true;
    }

    public static boolean copyText(String text, Context context) {
        return copy(text, context);
    }

    public static class ClipboardCopier {
        public static boolean copyText(String text, Context context) {
            return copy(text, context);
        }
    }
}
