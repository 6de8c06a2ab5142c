package d.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * Obfuscated name of androidx ContextCompat: b = getColor, d = getDrawable.
 */
public class b {

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static Drawable d(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }
}
