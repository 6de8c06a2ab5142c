/*
 * Caches the current user's profile and counters in the private file sp_user. saveStatistics
 * writes thirteen counters and saveUserInfo writes twenty profile fields, each batch through one
 * editor and one commit. The single getters read back part of that data and return 0, -1, false or
 * an empty string for missing keys. clearUser empties the file, which resets every getter to its
 * default.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class UserPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_user", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++清理☆++++++++++++++++++++++++++++*/
    public static void clearUser() {
        // clear drops every key in sp_user, including show_download_hint, so isShowDownloadHint
        // reads false afterwards; sp_login_user_info is a separate file and keeps its data.
        SharedPreferences.Editor editor = getEditor();
        editor.clear();
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++Uid☆++++++++++++++++++++++++++++*/
    private static final String UID = "uid";

    public static int getUid() {
        // Returns -1 until saveUserInfo has stored a uid; this value lives apart from
        // LoginUserPrefs.getUid, and this class does not keep the two in step.
        return getPreferences().getInt(UID, -1);
    }

    /*+++++++++++++++++++++++++++++++++++账号☆++++++++++++++++++++++++++++*/
    private static final String ACCOUNT = "account";

    public static String getAccount() {
        return getPreferences().getString(ACCOUNT, "");
    }

    /*+++++++++++++++++++++++++++++++++++收藏☆++++++++++++++++++++++++++++*/
    private static final String COLLECT_NUM = "collect_num";

    public static int getCollectNum() {
        // collect_num and collects_num are different keys filled from separate saveStatistics
        // arguments, so getCollectNum and getCollectsNum can return different numbers.
        return getPreferences().getInt(COLLECT_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++评论☆++++++++++++++++++++++++++++*/
    private static final String COMMENT_NUM = "comment_num";

    public static int getCommentNum() {
        return getPreferences().getInt(COMMENT_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++回复☆++++++++++++++++++++++++++++*/
    private static final String REPLY_NUM = "reply_num";

    public static int getReplyNum() {
        return getPreferences().getInt(REPLY_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++余额☆++++++++++++++++++++++++++++*/
    private static final String BALANCE = "balance";

    /**
     * Returns 0 both when the stored balance is zero and when nothing has been stored, so callers
     * cannot tell the two cases apart from this value.
     */
    public static int getBalance() {
        return getPreferences().getInt(BALANCE, 0);
    }

    /*+++++++++++++++++++++++++++++++++++金币☆++++++++++++++++++++++++++++*/
    private static final String COIN = "coin";

    public static int getCoin() {
        return getPreferences().getInt(COIN, 0);
    }

    /*+++++++++++++++++++++++++++++++++++商城☆++++++++++++++++++++++++++++*/
    private static final String GOODS_NUM = "goods_num";

    public static int getGoodsNum() {
        return getPreferences().getInt(GOODS_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++购买☆++++++++++++++++++++++++++++*/
    public static final String BUY_NUM = "buy_num";

    public static int getBuyNum() {
        return getPreferences().getInt(BUY_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++出售☆++++++++++++++++++++++++++++*/
    public static final String SELL_NUM = "sell_num";

    public static int getSellNum() {
        return getPreferences().getInt(SELL_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++待发金币☆++++++++++++++++++++++++++++*/
    public static final String WAIT_COIN = "wait_coin";

    public static int getWaitCoin() {
        return getPreferences().getInt(WAIT_COIN, 0);
    }

    /*+++++++++++++++++++++++++++++++++++粉丝☆++++++++++++++++++++++++++++*/
    public static final String FANS_NUM = "fans_num";

    public static int getFansNum() {
        return getPreferences().getInt(FANS_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++关注☆++++++++++++++++++++++++++++*/
    public static final String FOLLOWS_NUM = "follows_num";

    public static int getFollowsNum() {
        return getPreferences().getInt(FOLLOWS_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++收藏☆++++++++++++++++++++++++++++*/
    public static final String COLLECTS_NUM = "collects_num";

    public static int getCollectsNum() {
        return getPreferences().getInt(COLLECTS_NUM, 0);
    }

    /*+++++++++++++++++++++++++++++++++++统计数据+++++++++++++++++++++++++++++*/
    public static void saveStatistics(int collect_num, int comment_num, int reply_num, int balance,
                                      int coin, int goods_num,int buy_num, int sell_num,int wait_coin, int fans_num,
                                      int follows_num,int collects_num, int bargain_num){

        // The thirteen int arguments map to keys by position. Swapping two of them, such as
        // buy_num and sell_num, still compiles but stores each value under the other key, so
        // callers must keep the order.
        SharedPreferences.Editor editor = getEditor();
        editor.putInt(COLLECT_NUM, collect_num);
        editor.putInt(COMMENT_NUM, comment_num);
        editor.putInt(REPLY_NUM, reply_num);
        editor.putInt(BALANCE, balance);
        editor.putInt(COIN, coin);
        editor.putInt(GOODS_NUM, goods_num);
        editor.putInt(BUY_NUM,buy_num);
        editor.putInt(SELL_NUM,sell_num);
        editor.putInt(WAIT_COIN,wait_coin);
        editor.putInt(FANS_NUM, fans_num);
        editor.putInt(FOLLOWS_NUM, follows_num);
        editor.putInt(COLLECTS_NUM, collects_num);
        // BARGAIN_NUM is a static constant declared below this method, which Java allows inside a
        // method body.
        editor.putInt(BARGAIN_NUM, bargain_num);
        editor.commit();
    }
    //砍价数量
    private static final String BARGAIN_NUM = "bargain_num";

    /*+++++++++++++++++++++++++++++++++++同步用户信息+++++++++++++++++++++++++++++*/
    public static void saveUserInfo(String photo_url, String account, String nickname, String introduction,
                                    String age, int gender, String birthday, String phone_num, int province_id, String province_name,
                                    int city_id, String city_name, int is_can_modify_account, int uid, int certification, String real_name,
                                    String identity_id, String identity_id_md5, int credit_points, String userInfoString) {
        // Writes twenty fields in one commit. Age is kept as a String, while gender, the province
        // and city ids, certification and credit points are ints, so readers must use the matching
        // getString or getInt. A null string argument removes its key, because putString with null
        // acts as a remove.
        SharedPreferences.Editor editor = getEditor();
        editor.putString(PHOTO_URL, photo_url);
        editor.putString(ACCOUNT, account);
        editor.putString(NICKNAME, nickname);
        editor.putString(INTRODUCTION, introduction);
        editor.putString(AGE, age);
        editor.putInt(GENDER, gender);
        editor.putString(BIRTHDAY, birthday);
        editor.putString(PHONE_NUM, phone_num);
        editor.putInt(PROVINCE_ID, province_id);
        editor.putString(PROVINCE_NAME, province_name);
        editor.putInt(CITY_ID, city_id);
        editor.putString(CITY_NAME, city_name);
        editor.putInt(IS_CAN_MODIDY_ACCOUNT, is_can_modify_account);
        editor.putInt(UID, uid);
        editor.putInt(CERTIFICATION, certification);
        editor.putString(REAL_NAME, real_name);
        editor.putString(IDENTITY_ID, identity_id);
        editor.putString(IDENTITY_ID_MD5, identity_id_md5);
        editor.putInt(CREDIT_POINTS, credit_points);
        // The full user record is also kept as one string beside the split fields;
        // getUserInfoString returns it as stored, and nothing here checks that it matches them.
        editor.putString(USER_INFO_STRING, userInfoString);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++头像☆++++++++++++++++++++++++++++*/
    private static final String PHOTO_URL = "photo_url";

    /*+++++++++++++++++++++++++++++++++++昵称☆++++++++++++++++++++++++++++*/
    private static final String NICKNAME = "nickname";

    /*+++++++++++++++++++++++++++++++++++完整信息字符串☆++++++++++++++++++++++++++++*/
    private static final String USER_INFO_STRING = "user_info_string";

    public static String getUserInfoString() {
        return getPreferences().getString(USER_INFO_STRING, "");
    }

    /*+++++++++++++++++++++++++++++++++++个人简介☆++++++++++++++++++++++++++++*/
    private static final String INTRODUCTION = "introduction";

    /*+++++++++++++++++++++++++++++++++++年龄☆++++++++++++++++++++++++++++*/
    private static final String AGE = "age";

    /*+++++++++++++++++++++++++++++++++++性别☆++++++++++++++++++++++++++++*/
    private static final String GENDER = "gender";

    /*+++++++++++++++++++++++++++++++++++生日☆++++++++++++++++++++++++++++*/
    private static final String BIRTHDAY = "birthday";

    /*+++++++++++++++++++++++++++++++++++手机号码☆++++++++++++++++++++++++++++*/
    private static final String PHONE_NUM = "phone_num";

    /*+++++++++++++++++++++++++++++++++++省份Id☆++++++++++++++++++++++++++++*/
    private static final String PROVINCE_ID = "province_id";

    /*+++++++++++++++++++++++++++++++++++省份☆++++++++++++++++++++++++++++*/
    private static final String PROVINCE_NAME = "province_name";

    /*+++++++++++++++++++++++++++++++++++城市Id☆++++++++++++++++++++++++++++*/
    private static final String CITY_ID = "city_id";

    /*+++++++++++++++++++++++++++++++++++城市☆++++++++++++++++++++++++++++*/
    private static final String CITY_NAME = "city_name";

    /*+++++++++++++++++++++++++++++++++++是否可以更改账号☆++++++++++++++++++++++++++++*/
    private static final String IS_CAN_MODIDY_ACCOUNT = "is_can_modify_account";

    /*+++++++++++++++++++++++++++++++++++实名认证标识☆++++++++++++++++++++++++++++*/
    private static final String CERTIFICATION = "CERTIFICATION";

    /*+++++++++++++++++++++++++++++++++++真实姓名☆++++++++++++++++++++++++++++*/
    private static final String REAL_NAME = "real_name";

    /*+++++++++++++++++++++++++++++++++++身份证号☆++++++++++++++++++++++++++++*/
    private static final String IDENTITY_ID = "identity_id";

    /*+++++++++++++++++++++++++++++++++++身份证MD5号☆++++++++++++++++++++++++++++*/
    private static final String IDENTITY_ID_MD5 = "identity_id_md5";

    /*+++++++++++++++++++++++++++++++++++信用积分☆++++++++++++++++++++++++++++*/
    private static final String CREDIT_POINTS = "credit_points";


    public static String getRealName() {
        // In this class the real name, identity id and its MD5 come only from saveUserInfo, and
        // they read as empty strings before it runs or after clearUser.
        return getPreferences().getString(REAL_NAME, "");
    }

    public static String getIdentityId() {
        return getPreferences().getString(IDENTITY_ID, "");
    }

    public static String getIdentityIdMd5() {
        return getPreferences().getString(IDENTITY_ID_MD5, "");
    }


    /*+++++++++++++++++++++++++++++++++++展示下载弹窗☆++++++++++++++++++++++++++++*/
    public static final String SHOW_DOWNLOAD_HINT = "show_download_hint";

    public static boolean isShowDownloadHint() {
        return getPreferences().getBoolean(SHOW_DOWNLOAD_HINT, false);
    }

    public static void setShowDownloadHint(boolean showDownloadHint) {
        // Chains put and commit on one editor, which has the same effect as the three-step form
        // used by the other setters.
        getEditor().putBoolean(SHOW_DOWNLOAD_HINT, showDownloadHint).commit();
    }

}
