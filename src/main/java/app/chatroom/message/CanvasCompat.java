/*
 * Looks up five Canvas save-flag constants and the six-argument saveLayer method by reflection
 * once, at class initialisation, and invokes that method for callers in saveLayerCompat. Any
 * failure is rethrown through propagate, so a missing field or method makes the class fail to
 * initialise.
 */
package app.chatroom.message;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.lang.reflect.Method;

/**
 * Reflective access to the Canvas save flags and the default saveLayer implementation.
 */
public class CanvasCompat {
    public static final int matrixSaveFlag;
    public static final int clipSaveFlag;
    public static final int hasAlphaLayerSaveFlag;
    public static final int fullColorLayerSaveFlag;
    public static final int clipToLayerSaveFlag;
    public static final Method saveLayerMethod;

    static {
        try {
            matrixSaveFlag = (int) Canvas.class.getField("MATRIX_SAVE_FLAG").get(null);
            clipSaveFlag = (int) Canvas.class.getField("CLIP_SAVE_FLAG").get(null);
            hasAlphaLayerSaveFlag = (int) Canvas.class.getField("HAS_ALPHA_LAYER_SAVE_FLAG").get(null);
            fullColorLayerSaveFlag = (int) Canvas.class.getField("FULL_COLOR_LAYER_SAVE_FLAG").get(null);
            clipToLayerSaveFlag = (int) Canvas.class.getField("CLIP_TO_LAYER_SAVE_FLAG").get(null);
            saveLayerMethod =
                    Canvas.class.getMethod("saveLayer", float.class, float.class, float.class, float.class, Paint.class,
                            int.class);
        } catch (Throwable t) {
            // Throwing the result of propagate lets the compiler see this path end, so the final
            // fields count as assigned.
            throw propagate(t);
        }
    }

    // 实际调用系统默认的saveLayer方法。
    public static void saveLayerCompat(Canvas canvas, float left, float top, float right, float bottom, Paint paint, int saveFlags) {
        try {
            // An exception thrown by saveLayer itself arrives wrapped in InvocationTargetException
            // and is rethrown in that wrapper.
            saveLayerMethod.invoke(canvas, left, top, right, bottom, paint, saveFlags);
        } catch (Throwable t) {
            throw propagate(t);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        // The cast is erased, so a checked throwable leaves without being declared.
        throw (T) t;
    }

    // Rethrows the given throwable unchanged, whether checked or not.
    public static RuntimeException propagate(Throwable t) {
        if (t == null) {
            throw new NullPointerException("t");
        }
        CanvasCompat.<RuntimeException>sneakyThrow(t);
        // Unreachable, because sneakyThrow always throws; it only gives the method a closing
        // throw.
        throw null;
    }
}
