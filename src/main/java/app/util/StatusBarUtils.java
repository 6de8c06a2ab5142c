package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.context.ContextHolder;

/**
 * Status bar colour, transparency and text mode of an activity's window.
 */
public class StatusBarUtils {

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * Dark (true) or light (false) status bar text. Returns false where the system cannot switch
     * it (below API 23), so callers can fall back to a darker bar colour.
     */
    public static boolean setLightStatusBar(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
        return true;
    }

    public static boolean setStatusBarDark(Activity activity, boolean dark) {
        return setLightStatusBar(activity, dark);
    }

    public static boolean supportsDarkText(Activity activity, boolean dark) {
        return setLightStatusBar(activity, dark);
    }

    public static boolean isLightStatusBar(Activity activity, boolean dark) {
        return setLightStatusBar(activity, dark);
    }

    public static boolean setStatusBarLightMode(Activity activity, boolean dark) {
        return setLightStatusBar(activity, dark);
    }

    public static boolean isStatusBarSupported(Activity activity, boolean dark) {
        return setLightStatusBar(activity, dark);
    }

    public static boolean isImmersive(Activity activity, boolean dark) {
        return setLightStatusBar(activity, dark);
    }

    public static boolean setLightMode(Activity activity, boolean dark) {
        return setLightStatusBar(activity, dark);
    }

    /**
     * Content is laid out behind a fully transparent status bar.
     */
    public static void makeTransparent(Activity activity) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTranslucent(Activity activity) {
        makeTransparent(activity);
    }

    /**
     * For the current activity.
     */
    public static void setTranslucent() {
        Activity activity = ContextHolder.getCurrentActivity();
        if (activity != null) {
            makeTransparent(activity);
        }
    }

    public static boolean isImmersiveSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
