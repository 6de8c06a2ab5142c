/*
 * Reads the Canvas save-flag constants and the six-argument saveLayer method once by reflection,
 * when the class loads, and keeps them in static fields. saveLayer then calls through the cached
 * Method. rethrow lets any failure, checked or not, leave as an unchecked throw.
 */
package app.chat;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.Objects;

public class CanvasSaveCompat {

    public static final int matrixSaveFlag;
    public static final int clipSaveFlag;
    public static final int hasAlphaLayerSaveFlag;
    public static final int fullColorLayerSaveFlag;
    public static final int clipToLayerSaveFlag;

    public static final Method saveLayerMethod;

    static {
        // If any field or the method cannot be found, class initialization is aborted, and every
        // later use of this class fails as well.
        try {
            matrixSaveFlag = (int) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            clipSaveFlag = (int) Canvas.class.getField("CLIP_SAVE_FLAG").get(null);
            hasAlphaLayerSaveFlag = (int) Canvas.class.getField("HAS_ALPHA_LAYER_SAVE_FLAG").get(null);
            fullColorLayerSaveFlag = (int) Canvas.class.getField("FULL_COLOR_LAYER_SAVE_FLAG").get(null);
            clipToLayerSaveFlag = (int) Canvas.class.getField("CLIP_TO_LAYER_SAVE_FLAG").get(null);
            saveLayerMethod = Canvas.class.getMethod("saveLayer", float.class, float.class, float.class,
                    float.class, Paint.class, int.class);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void saveLayer(Canvas canvas, float left, float top, float right, float bottom,
                                 @Nullable Paint paint, int saveFlags) {
        try {
            // The float and int arguments are boxed. An exception thrown inside saveLayer arrives
            // wrapped in InvocationTargetException, and the catch below rethrows that wrapper
            // unchanged.
            saveLayerMethod.invoke(canvas, left, top, right, bottom, paint, saveFlags);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    /**
     * The RuntimeException return type exists only for the compiler, because sneakyThrow always
     * throws. Callers write throw rethrow(t) so the block is seen to end. A null t fails at once
     * with NullPointerException.
     */
    public static RuntimeException rethrow(Throwable t) {
        return CanvasSaveCompat.<RuntimeException>sneakyThrow(Objects.requireNonNull(t, "t"));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
