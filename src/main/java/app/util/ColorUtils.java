package app.util;

import android.graphics.Color;

/**
 * Colour with a changed alpha.
 */
public class ColorUtils {

    /**
     * The colour with its alpha scaled by fraction, 0 (transparent) to 1 (as given).
     */
    public static int applyAlpha(int color, float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        return Color.argb(Math.round(Color.alpha(color) * f), Color.red(color), Color.green(color), Color.blue(color));
    }
}
