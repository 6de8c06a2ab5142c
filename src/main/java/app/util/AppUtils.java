package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import app.context.ContextHolder;

/**
 * Screen size and view capture, as ScreenUtils does them.
 */
public class AppUtils {

    /**
     * Sets the application context if none is set yet.
     */
    public static void initContext(Context context) {
        if (ContextHolder.getContext() == null && context != null) {
            ContextHolder.setContext(context.getApplicationContext());
        }
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return ScreenUtils.getScreenHeight(context);
    }

    public static Bitmap captureView(View view) {
        return ScreenUtils.viewToBitmap(view);
    }
}
