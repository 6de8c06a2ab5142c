/*
 * Keeps login-screen state in "sp_login": the last phone number, the protocol-agreement checkbox,
 * a one-login flag, a show-gift flag and a login-way number. Each setter writes one key and calls
 * commit(), which writes synchronously and blocks the calling thread until the file is saved.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

public class LoginPrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_login", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    /**
     * Separate from the phone number kept in "sp_login_user_info" by UserInfoPrefs, even though
     * both files use the key "phone_num".
     */
    public static String getPhoneNum() {
        return prefs().getString("phone_num", "");
    }

    public static void setPhoneNum(String phoneNum) {
        SharedPreferences.Editor editor = editor();
        editor.putString("phone_num", phoneNum);
        editor.commit();
    }

    /**
     * isProtocolChecked and isCheckProtocol read the same "check_protocol" key.
     * saveProtocolChecked and setCheckProtocol both write it, so either getter sees a value stored
     * by either setter, and both read false when nothing is stored.
     */
    public static boolean isProtocolChecked() {
        return prefs().getBoolean("check_protocol", false);
    }

    public static void saveProtocolChecked(boolean isChecked) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("check_protocol", isChecked);
        editor.commit();
    }

    public static boolean isCheckProtocol() {
        return prefs().getBoolean("check_protocol", false);
    }

    public static void setCheckProtocol(boolean isCheck) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("check_protocol", isCheck);
        editor.commit();
    }

    public static boolean isOneLogin() {
        return prefs().getBoolean("is_one_login", false);
    }

    public static void setOneLogin(boolean isOne) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("is_one_login", isOne);
        editor.commit();
    }

    public static boolean isShowGift() {
        return prefs().getBoolean("is_show_gift", false);
    }

    public static void setShowGift(boolean isShow) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("is_show_gift", isShow);
        editor.commit();
    }
    public static void setLoginWay(int loginWay) {
        SharedPreferences.Editor editor = editor();
        editor.putInt("login_way", loginWay);
        editor.commit();
    }
}
