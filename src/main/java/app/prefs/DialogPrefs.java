/*
 * Keeps one flag in the private file sp_dialog that records whether the invite-share dialog
 * applies, read by isInviteShareDialog and written by setInviteShareDialog with a synchronous
 * commit.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class DialogPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_dialog", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++邀请分享对话框☆++++++++++++++++++++++++++++*/
    private static final String INVITE_SHARE_DIALOG = "invite_share_dialog";

    public static boolean isInviteShareDialog() {
        // Defaults to true, so the flag reads true until setInviteShareDialog(false) has been
        // committed.
        return getPreferences().getBoolean(INVITE_SHARE_DIALOG, true);
    }

    public static void setInviteShareDialog(boolean inviteShareDialog) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(INVITE_SHARE_DIALOG, inviteShareDialog);
        editor.commit();
    }

}
