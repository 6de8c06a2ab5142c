/*
 * Caches the logged-in user in the private file sp_login_user_info: uid, token, account, phone
 * number, photo, nickname, a child account and a trade token. saveLoginUser writes the whole set
 * in one commit and copies the main uid, account, nickname and photo into the child fields;
 * saveProfile later refreshes only the phone, photo and nickname. The child name and cover getters
 * fall back to the main account and photo when their keys are missing, and clearUserInfo empties
 * the file so every getter returns its default.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class LoginUserPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_login_user_info", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++清除用户信息☆++++++++++++++++++++++++++++*/
    public static void clearUserInfo() {
        SharedPreferences.Editor editor = getEditor();
        // clear removes every key in this file, including keys written through getEditor from
        // elsewhere, so afterwards getUid yields -1 and the string getters yield empty strings.
        editor.clear();
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++登录Uid☆++++++++++++++++++++++++++++*/
    private static final String UID = "uid";

    public static int getUid() {
        // -1 means no uid is stored; sp_user is a separate file, so UserPrefs.getUid can hold a
        // different value and is not cleared by clearUserInfo.
        return getPreferences().getInt(UID, -1);
    }

    /*+++++++++++++++++++++++++++++++++++Token☆++++++++++++++++++++++++++++*/
    private static final String TOKEN = "token";

    public static String getToken() {
        return getPreferences().getString(TOKEN, "");
    }

    /*+++++++++++++++++++++++++++++++++++账号☆++++++++++++++++++++++++++++*/
    private static final String ACCOUNT = "account";

    public static String getAccount() {
        return getPreferences().getString(ACCOUNT, "");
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

    /*++++++++++++++++++++++++++++++++++☆用户头像Url☆++++++++++++++++++++++++++++*/
    private static final String PHOTO_URL = "photo_url";

    public static String getPhotoUrl() {
        return getPreferences().getString(PHOTO_URL, "");
    }

    public static void setPhotoUrl(String photoUrl) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PHOTO_URL, photoUrl);
        editor.commit();
    }


    /*+++++++++++++++++++++++++++++++++++昵称☆++++++++++++++++++++++++++++*/
    private static final String NICKNAME = "nickname";

    public static String getNickname() {
        return getPreferences().getString(NICKNAME, "");
    }

    /*+++++++++++++++++++++++++++++++++++子账号id☆++++++++++++++++++++++++++++*/
    private static final String CHILD_UID = "child_uid";

    public static int getChildUid() {
        return getPreferences().getInt(CHILD_UID, -1);
    }

    public static void setChildUid(int childUid) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(CHILD_UID, childUid);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++子账号☆++++++++++++++++++++++++++++*/
    private static final String CHILD_ACCOUNT = "child_account";

    public static void setChildAccount(String childAccount) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(CHILD_ACCOUNT, childAccount);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++子账号名称☆++++++++++++++++++++++++++++*/
    private static final String CHILD_ACCOUNT_NAME = "child_account_name";

    public static String getChildAccountName() {
        // The fallback getAccount() is evaluated on every call, even when the key exists. For
        // example, with no child_account_name stored and account "abc", the result is "abc"; with
        // neither key stored it is an empty string.
        return getPreferences().getString(CHILD_ACCOUNT_NAME, getAccount());
    }

    public static void setChildAccountName(String childAccountName) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(CHILD_ACCOUNT_NAME, childAccountName);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++子账号头像☆++++++++++++++++++++++++++++*/
    private static final String CHILD_ACCOUNT_COVER = "child_account_cover";

    public static String getChildAccountCover() {
        // Same pattern as getChildAccountName: the stored cover wins, otherwise the result is the
        // main photo url from getPhotoUrl, otherwise an empty string.
        return getPreferences().getString(CHILD_ACCOUNT_COVER, getPhotoUrl());
    }

    public static void setChildAccountCover(String childAccountCover) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(CHILD_ACCOUNT_COVER, childAccountCover);
        editor.commit();
    }

    /*++++++++++++++++++++++++++++++++++☆交易token☆++++++++++++++++++++++++++++*/
    private static final String TRADE_TOKEN = "trade_token";

    public static String getTradeToken() {
        return getPreferences().getString(TRADE_TOKEN, "");
    }

    public static void setTradeToken(String tradeToken) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(TRADE_TOKEN, tradeToken);
        editor.commit();
    }

    public static void saveLoginUser(int uid, String token, String account, String phoneNum, String photoUrl, String nickname) {
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(UID, uid);
        editor.putString(TOKEN, token);
        editor.putString(ACCOUNT, account);
        editor.putString(PHONE_NUM, phoneNum);
        editor.putString(PHOTO_URL, photoUrl);
        editor.putString(NICKNAME, nickname);
        //子账号相关
        editor.putInt(CHILD_UID, uid);
        editor.putString(CHILD_ACCOUNT, account);
        editor.putString(CHILD_ACCOUNT_NAME, nickname);
        editor.putString(CHILD_ACCOUNT_COVER, photoUrl);
        //交易token
        editor.putString(TRADE_TOKEN, "");
        editor.commit();
    }

    /**
     * Leaves the uid, token, account and child fields untouched, so a child name or cover copied
     * at login keeps its old value after a profile change.
     */
    public static void saveProfile(String phoneNum, String photoUrl, String nickname) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PHONE_NUM, phoneNum);
        editor.putString(PHOTO_URL, photoUrl);
        editor.putString(NICKNAME, nickname);
        editor.commit();
    }

}
