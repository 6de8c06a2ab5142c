/*
 * Holds launch state in "sp_home": a first-start flag and the inviter uid recorded with that first
 * start.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

public class HomePrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_home", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    /**
     * Reads true until setFirstStart(false) is stored, so a new install or cleared app data counts
     * as a first start.
     */
    public static boolean isFirstStart() {
        return prefs().getBoolean("first_start", true);
    }

    public static void setFirstStart(boolean firstStart) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("first_start", firstStart);
        editor.commit();
    }

    /**
     * Returns -1 when no inviter uid has been saved.
     */
    public static int getFirstStartInviterUid() {
        return prefs().getInt("first_start_inviter_uid", -1);
    }

    public static void setFirstStartInviterUid(int inviterUid) {
        SharedPreferences.Editor editor = editor();
        editor.putInt("first_start_inviter_uid", inviterUid);
        editor.commit();
    }

}
