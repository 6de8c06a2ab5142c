/*
 * Keeps start-up state in the private file sp_home: whether the app is on its first start, and the
 * inviter uid recorded at that start, each with a getter and a committing setter.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class HomePrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_home", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++第一次是否开启☆++++++++++++++++++++++++++++*/
    private static final String FIRST_START = "first_start";

    public static boolean isFirstStart() {
        // Defaults to true, so a fresh install or a cleared file reports a first start until
        // setFirstStart(false) is committed.
        return getPreferences().getBoolean(FIRST_START, true);
    }

    public static void setFirstStart(boolean isFirstStart) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(FIRST_START, isFirstStart);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++首次启动邀请人Uid☆++++++++++++++++++++++++++++*/
    private static final String FIRST_START_INVITER_UID = "first_start_inviter_uid";

    public static int getFirstStartInviterUid() {
        // Returns -1 when no inviter uid has been stored; any other int is returned exactly as it
        // was saved.
        return getPreferences().getInt(FIRST_START_INVITER_UID, -1);
    }

    public static void setFirstStartInviterUid(int firstStartInviterUid) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(FIRST_START_INVITER_UID, firstStartInviterUid);
        editor.commit();
    }

}
