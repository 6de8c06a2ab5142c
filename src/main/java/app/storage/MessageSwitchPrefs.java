/*
 * Stores four notification switches in "sp_message_switch": system notices, activity notices,
 * comments and likes. Every switch reads true until its setter stores false, so all four count as
 * on for a new install. Each setter writes and commits only its own key and leaves the other three
 * unchanged.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

public class MessageSwitchPrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_message_switch", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    public static boolean isSystemNotifySwitch() {
        return prefs().getBoolean("system_notify_switch", true);
    }

    /**
     * commit() writes to disk synchronously, so a call from the main thread waits until the file
     * is saved.
     */
    public static void setSystemNotifySwitch(boolean isOpen) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("system_notify_switch", isOpen);
        editor.commit();
    }

    public static boolean isActivityNotifySwitch() {
        return prefs().getBoolean("activity_notify_switch", true);
    }

    public static void setActivityNotifySwitch(boolean isOpen) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("activity_notify_switch", isOpen);
        editor.commit();
    }

    public static boolean isCommentSwitch() {
        return prefs().getBoolean("comment_switch", true);
    }

    public static void setCommentSwitch(boolean isOpen) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("comment_switch", isOpen);
        editor.commit();
    }

    public static boolean isLikeSwitch() {
        return prefs().getBoolean("like_switch", true);
    }

    public static void setLikeSwitch(boolean isOpen) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("like_switch", isOpen);
        editor.commit();
    }
}
