/*
 * Holds live-view settings in the private file sp_live: a clarity level and four switches, one for
 * the floating window and three for shielding all, entry and gift messages. Each getter and setter
 * pair touches one key, and each setter commits at once, so a change is on disk before the call
 * returns. All four switches read false until they are set, and clarity reads 3.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class LivePrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_live", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++清晰度☆++++++++++++++++++++++++++++*/
    private static final String CLARITY = "clarity";

    public static int getClarity() {
        // Falls back to 3 when no clarity has been saved; setClarity stores whatever int it is
        // given without a range check, so callers keep the value in range themselves.
        return getPreferences().getInt(CLARITY, 3);
    }

    public static void setClarity(int clarity) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(CLARITY, clarity);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++浮窗开关☆++++++++++++++++++++++++++++*/
    private static final String FLOAT_WINDOW_SWITCH = "float_window_switch";

    public static boolean isFloatWindowSwitch() {
        return getPreferences().getBoolean(FLOAT_WINDOW_SWITCH, false);
    }

    public static void setFloatWindowSwitch(boolean floatWindowSwitch) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(FLOAT_WINDOW_SWITCH, floatWindowSwitch);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++屏蔽全部消息开关☆++++++++++++++++++++++++++++*/
    private static final String SHIELD_ALL_MSG = "shield_all_msg";

    public static boolean isShieldAllMsg() {
        // The all-messages switch is stored apart from the entry and gift switches, so setting it
        // does not change what isShieldEnterMsg or isShieldGiftMsg return; combining them is up to
        // the caller.
        return getPreferences().getBoolean(SHIELD_ALL_MSG, false);
    }

    public static void setShieldAllMsg(boolean shieldAllMsg) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(SHIELD_ALL_MSG, shieldAllMsg);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++屏蔽进房消息开关☆++++++++++++++++++++++++++++*/
    private static final String SHIELD_ENTER_MSG = "shield_enter_msg";

    public static boolean isShieldEnterMsg() {
        return getPreferences().getBoolean(SHIELD_ENTER_MSG, false);
    }

    public static void setShieldEnterMsg(boolean shieldEnterMsg) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(SHIELD_ENTER_MSG, shieldEnterMsg);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++屏蔽礼物消息开关☆++++++++++++++++++++++++++++*/
    private static final String SHIELD_GIFT_MSG = "shield_gift_msg";

    public static boolean isShieldGiftMsg() {
        return getPreferences().getBoolean(SHIELD_GIFT_MSG, false);
    }

    public static void setShieldGiftMsg(boolean shieldGiftMsg) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(SHIELD_GIFT_MSG, shieldGiftMsg);
        editor.commit();
    }

}
