package g.f.g.b.a;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * Obfuscated name of Fresco's entry class: b = initialize.
 */
public class c_2 {

    public static void b(Context context) {
        Fresco.initialize(context);
    }
}
