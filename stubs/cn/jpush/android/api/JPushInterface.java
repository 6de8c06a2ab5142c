// Stand-in for the JPush (Jiguang) push SDK, not the real SDK: there is no push server here. It
// keeps whether push is stopped (stopPush/resumePush), and the app's JCommonService subclass
// shows each push handed to it (an intent with these extras) while push is on.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /** The push's notification title. */
    public static final String EXTRA_NOTIFICATION_TITLE = "cn.jpush.android.NOTIFICATION_CONTENT_TITLE";
    /** The push's notification text. */
    public static final String EXTRA_ALERT = "cn.jpush.android.ALERT";
    /** The push's notification id. */
    public static final String EXTRA_NOTIFICATION_ID = "cn.jpush.android.NOTIFICATION_ID";

    private static final String PREFS = "jpush_standin";
    private static final String STOPPED = "stopped";

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
        setStopped(context, false);
    }

    public static void stopPush(Context context) {
        setStopped(context, true);
    }

    public static boolean isPushStopped(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(STOPPED, false);
    }

    private static void setStopped(Context context, boolean stopped) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(STOPPED, stopped).apply();
    }
}
