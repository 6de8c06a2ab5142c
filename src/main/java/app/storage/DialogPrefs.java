/*
 * Keeps one flag in "sp_dialog" for whether the invite-share dialog should appear. It reads true
 * until setInviteShareDialog stores false, so the default on a fresh install is to show it.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

public class DialogPrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_dialog", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    public static boolean isInviteShareDialog() {
        return prefs().getBoolean("invite_share_dialog", true);
    }

    public static void setInviteShareDialog(boolean is) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("invite_share_dialog", is);
        editor.commit();
    }

}
