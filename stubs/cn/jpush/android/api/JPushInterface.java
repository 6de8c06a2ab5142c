// Stand-in for the JPush (Jiguang) push SDK, not the real SDK: there is no push service here, so
// nothing is registered, resumed or stopped.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    public static void resumePush(Context context) {
    }

    public static void stopPush(Context context) {
    }
}
