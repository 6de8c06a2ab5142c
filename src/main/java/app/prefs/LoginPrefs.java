/*
 * Keeps login-screen state in the private file sp_login: a phone number, protocol agreement,
 * one-tap login and gift-window flags, and a login way. Each setter opens an editor and commits a
 * single key synchronously. The phone_num key here is stored apart from the one in
 * sp_login_user_info, so the two numbers are independent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class LoginPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_login", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }



    /*+++++++++++++++++++++++++++++++++++手机号码☆++++++++++++++++++++++++++++*/
    private static final String PHONE_NUM = "phone_num";

    public static String getPhoneNum() {
        return getPreferences().getString(PHONE_NUM, "");
    }

    public static void setPhoneNum(String phoneNum) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PHONE_NUM, phoneNum);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++是否同意协议☆++++++++++++++++++++++++++++*/
    private static final String CHECK_PROTOCOL = "check_protocol";

    public static boolean isCheckProtocol() {
        return getPreferences().getBoolean(CHECK_PROTOCOL, false);
    }

    public static void setCheckProtocol(boolean checkProtocol) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(CHECK_PROTOCOL, checkProtocol);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++是否同意注册协议☆++++++++++++++++++++++++++++*/
    private static final String IS_PROTOCOL_ACCEPTED = "check_protocol";

    /**
     * IS_PROTOCOL_ACCEPTED holds the same key string as CHECK_PROTOCOL, so this method and
     * isCheckProtocol read one stored flag, and setProtocolAccepted(true) makes isCheckProtocol
     * return true as well.
     */
    public static boolean isProtocolAccepted() {
        return getPreferences().getBoolean(IS_PROTOCOL_ACCEPTED, false);
    }

    public static void setProtocolAccepted(boolean isProtocolAccepted) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IS_PROTOCOL_ACCEPTED, isProtocolAccepted);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++一键登录☆++++++++++++++++++++++++++++*/
    private static final String IS_ONE_LOGIN = "is_one_login";

    public static boolean isOneLogin() {
        return getPreferences().getBoolean(IS_ONE_LOGIN, false);
    }

    public static void setOneLogin(boolean isOneLogin) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IS_ONE_LOGIN, isOneLogin);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++礼物窗口显示☆++++++++++++++++++++++++++++*/
    private static final String IS_SHOW_GIFT = "is_show_gift";

    public static boolean isShowGift() {
        // Defaults to false, as do the other flags in this class, until the matching setter
        // commits true.
        return getPreferences().getBoolean(IS_SHOW_GIFT, false);
    }

    public static void setShowGift(boolean isShowGift) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IS_SHOW_GIFT, isShowGift);
        editor.commit();
    }

    /**
     * Writes the int under the literal key login_way; no constant or getter in this class names
     * that key, so a reader must use the same string through getPreferences.
     */
    public static void setLoginWay(int way) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt("login_way", way);
        editor.commit();
    }

}
