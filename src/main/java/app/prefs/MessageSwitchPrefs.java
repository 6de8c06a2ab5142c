/*
 * Holds four notification switches, for likes, comments, activities and system notices, in the
 * private file sp_message_switch. Each getter reads its own key with a default of true, so every
 * switch reads true until its setter commits false. The setters write one key each and commit
 * synchronously.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class MessageSwitchPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_message_switch", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++喜欢通知开关☆++++++++++++++++++++++++++++*/
    private static final String LIKE_SWITCH = "like_switch";

    public static boolean isLikeSwitch() {
        // Returns true for a fresh install or a cleared file; only a committed
        // setLikeSwitch(false) makes it return false.
        return getPreferences().getBoolean(LIKE_SWITCH, true);
    }

    public static void setLikeSwitch(boolean likeSwitch) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(LIKE_SWITCH, likeSwitch);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++评论通知开关☆++++++++++++++++++++++++++++*/
    private static final String COMMENT_SWITCH = "comment_switch";

    public static boolean isCommentSwitch() {
        return getPreferences().getBoolean(COMMENT_SWITCH, true);
    }

    /**
     * The parameter is named likeSwitch, but the value is written to COMMENT_SWITCH and leaves the
     * like switch unchanged.
     */
    public static void setCommentSwitch(boolean likeSwitch) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(COMMENT_SWITCH, likeSwitch);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++活动通知开关☆++++++++++++++++++++++++++++*/
    private static final String ACTIVITY_NOTIFY_SWITCH = "activity_notify_switch";

    public static boolean isActivityNotifySwitch() {
        return getPreferences().getBoolean(ACTIVITY_NOTIFY_SWITCH, true);
    }

    public static void setActivityNotifySwitch(boolean activityNotifySwitch) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(ACTIVITY_NOTIFY_SWITCH, activityNotifySwitch);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++系统通知开关☆++++++++++++++++++++++++++++*/
    private static final String SYSTEM_NOTIFY_SWITCH = "system_notify_switch";

    public static boolean isSystemNotifySwitch() {
        return getPreferences().getBoolean(SYSTEM_NOTIFY_SWITCH, true);
    }

    public static void setSystemNotifySwitch(boolean systemNotifySwitch) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(SYSTEM_NOTIFY_SWITCH, systemNotifySwitch);
        editor.commit();
    }

}
