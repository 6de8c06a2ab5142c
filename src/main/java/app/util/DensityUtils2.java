package app.util;

import android.app.Activity;
import android.content.Context;

/**
 * dp to whole pixels with a context's density, and the height of the navigation bar.
 */
public class DensityUtils2 {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    /**
     * The system navigation bar height, 0 when the system defines none.
     */
    public static int getNavigationBarHeight(Activity activity) {
        int resourceId = activity.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return resourceId > 0 ? activity.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    public static int getNavBarHeight(Activity activity) {
        return getNavigationBarHeight(activity);
    }

    /**
     * Covered height up to which a layout change counts as the system bar, not the keyboard.
     */
    public static int sysTemBar(Activity activity) {
        return getNavigationBarHeight(activity);
    }

    public static int getKeyboardMinHeight(Activity activity) {
        return getNavigationBarHeight(activity);
    }
}
