/*
 * Keeps the signed-in account in "sp_login_user_info" along with a separate child account and a
 * trade token. saveUserInfo writes the main fields, resets the child fields to match the main
 * account and blanks the trade token; the child setters can then change them one at a time. When
 * unset, the child name and cover fall back to the main account and photo. clearUserInfo wipes the
 * whole file, main and child fields alike.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

/*
    存贮用户的基本信息
 */
public class UserInfoPrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_login_user_info", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    /**
     * Returns -1 when no uid has been saved or after clearUserInfo.
     */
    public static int getUid() {
        return prefs().getInt("uid", -1);
    }

    public static String getToken() {
        return prefs().getString("token", "");
    }

    public static String getAccount() {
        return prefs().getString("account", "");
    }

    public static String getPhoneNum() {
        return prefs().getString("phone_num", "");
    }

    public static String getPhotoUrl() {
        return prefs().getString("photo_url", "");
    }

    public static String getNickname() {
        return prefs().getString("nickname", "");
    }
    
    /**
     * The default is computed from getAccount() on every call, so until a child name is stored
     * this returns the main account, or an empty string if that is also missing.
     */
    public static String getChildAccountName() {
        return prefs().getString("child_account_name", getAccount());
    }

    public static void setChildAccountName(String name) {
        SharedPreferences.Editor editor = editor();
        editor.putString("child_account_name", name);
        editor.commit();
    }

    /**
     * Uses the same fallback as the name: with no stored cover, the current main photo URL is
     * returned.
     */
    public static String getChildAccountCover() {
        return prefs().getString("child_account_cover", getPhotoUrl());
    }

    public static void setChildAccountCover(String cover) {
        SharedPreferences.Editor editor = editor();
        editor.putString("child_account_cover", cover);
        editor.commit();
    }

    public static int getChildUid() {
        return prefs().getInt("child_uid", -1);
    }

    public static void setChildUid(int childUid) {
        SharedPreferences.Editor editor = editor();
        editor.putInt("child_uid", childUid);
        editor.commit();
    }

    /**
     * Writes the "child_account" key, which saveUserInfo also sets to the main account.
     */
    public static void setChildAccount(String phoneNum) {
        SharedPreferences.Editor editor = editor();
        editor.putString("child_account", phoneNum);
        editor.commit();
    }

    public static String getTradeToken() {
        return prefs().getString("trade_token", "");
    }

    public static void setTradeToken(String token) {
        SharedPreferences.Editor editor = editor();
        editor.putString("trade_token", token);
        editor.commit();
    }

    /**
     * Example: saveUserInfo(42, ...) stores uid 42 and also child_uid 42, so getChildUid() returns
     * 42 until setChildUid changes it. trade_token becomes "", so getTradeToken() returns empty
     * until setTradeToken is called again.
     */
    public static void saveUserInfo(
            int uid, String token, String account, String mobile, String photoUrl, String nickname) {
        SharedPreferences.Editor editor = editor();
        editor.putInt("uid", uid);
        editor.putString("token", token);
        editor.putString("account", account);
        editor.putString("phone_num", mobile);
        editor.putString("photo_url", photoUrl);
        editor.putString("nickname", nickname);

        editor.putInt("child_uid", uid);
        editor.putString("child_account", account);
        editor.putString("child_account_name", nickname);
        editor.putString("child_account_cover", photoUrl);
        editor.putString("trade_token", "");
        editor.commit();
    }

    /**
     * Updates only the phone, photo and nickname. The uid, token, account and every child field
     * keep their values, so a child cover that was copied from the old photo is not refreshed
     * here.
     */
    public static void saveBasicInfo(String mobile, String photoUrl, String nickname) {
        SharedPreferences.Editor editor = editor();
        editor.putString("phone_num", mobile);
        editor.putString("photo_url", photoUrl);
        editor.putString("nickname", nickname);
        editor.commit();
    }

    public static void setPhoneNum(String phoneNum) {
        SharedPreferences.Editor editor = editor();
        editor.putString("phone_num", phoneNum);
        editor.commit();
    }

    public static void setPhotoUrl(String photoUrl) {
        SharedPreferences.Editor editor = editor();
        editor.putString("photo_url", photoUrl);
        editor.commit();
    }

    /**
     * clear() removes every key in this file, including the child account and the trade token.
     * Afterwards each getter returns its default, and the child name and cover fall back to the
     * now-empty account and photo.
     */
    public static void clearUserInfo() {
        SharedPreferences.Editor editor = editor();
        editor.clear();
        editor.commit();
    }

}
