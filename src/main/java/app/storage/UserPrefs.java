/*
 * Caches the full user profile and a set of counters in "sp_user", separately from the login data
 * kept by UserInfoPrefs. saveUserProfile writes profile, location, identity and a raw user-info
 * string in one commit, and saveCounters does the same for thirteen counters. The getters read
 * single values back with defaults of -1, 0 or an empty string. clearUserProfile wipes both groups
 * and the download-hint flag together.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

/*
    用户的所有信息
 */
public class UserPrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_user", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    /**
     * Reads the uid stored by saveUserProfile, or -1 before any profile is saved. This value is
     * kept apart from the uid in UserInfoPrefs.
     */
    public static int getUid() {
        return prefs().getInt("uid", -1);
    }

    public static String getIdentityId() {
        return prefs().getString("identity_id", "");
    }

    public static String getIdentityIdMd5() {
        return prefs().getString("identity_id_md5", "");
    }

    public static String getRealName() {
        return prefs().getString("real_name", "");
    }

    public static String getAccount() {
        return prefs().getString("account", "");
    }

    /**
     * Parameter names and keys differ in places: waitTotalPrice goes to "wait_coin", followNum to
     * "follows_num", collects to "collects_num" and bargain to "bargain_num". collectNum and
     * collects are distinct keys, read by getCollectNum and getCollectsNum respectively.
     */
    public static void saveCounters(
            int collectNum, int commentNum, int replyNum, int balance, int coin,
            int goodsNum, int buyNum, int sellNum, int waitTotalPrice, int fansNum, int followNum, int collects, int bargain) {
        SharedPreferences.Editor editor = editor();
        editor.putInt("collect_num", collectNum);
        editor.putInt("comment_num", commentNum);
        editor.putInt("reply_num", replyNum);
        editor.putInt("balance", balance);
        editor.putInt("coin", coin);
        editor.putInt("goods_num", goodsNum);
        editor.putInt("buy_num", buyNum);
        editor.putInt("sell_num", sellNum);
        editor.putInt("wait_coin", waitTotalPrice);
        editor.putInt("fans_num", fansNum);
        editor.putInt("follows_num", followNum);
        editor.putInt("collects_num", collects);
        editor.putInt("bargain_num", bargain);
        editor.commit();
    }

    /**
     * Each counter reads 0 before saveCounters has run or after clearUserProfile.
     */
    public static int getCollectNum() {
        return prefs().getInt("collect_num", 0);
    }

    public static int getCommentNum() {
        return prefs().getInt("comment_num", 0);
    }

    public static int getReplyNum() {
        return prefs().getInt("reply_num", 0);
    }

    public static int getBalance() {
        return prefs().getInt("balance", 0);
    }

    public static int getCoin() {
        return prefs().getInt("coin", 0);
    }

    public static int getGoodsNum() {
        return prefs().getInt("goods_num", 0);
    }

    public static int getBuyNum() {
        return prefs().getInt("buy_num", 0);
    }

    public static int getSellNum() {
        return prefs().getInt("sell_num", 0);
    }

    public static int getWaitCoin() {
        return prefs().getInt("wait_coin", 0);
    }

    public static int getFansNum() {
        return prefs().getInt("fans_num", 0);
    }

    public static int getFollowsNum() {
        return prefs().getInt("follows_num", 0);
    }

    public static int getCollectsNum() {
        return prefs().getInt("collects_num", 0);
    }

    /**
     * All twenty arguments are written in one commit. Keys are case-sensitive, so the
     * certification value sits under "CERTIFICATION"; integral is stored as "credit_points" and
     * bornDate as "birthday". Age and birthday are kept as strings, while gender and the province
     * and city ids are ints.
     */
    public static void saveUserProfile(String photoUrl, String account, String nickname, String introduction,
                                       String age, int gender, String bornDate, String phoneNum,
                                       int provinceId, String provinceName, int cityId, String cityName,
                                       int canModifyAccount, int uid, int certification, String realName, String identityId, String identityIdMd5, int integral,
                                       String userInfoString) {
        SharedPreferences.Editor editor = editor();
        editor.putString("photo_url", photoUrl);
        editor.putString("account", account);
        editor.putString("nickname", nickname);
        editor.putString("introduction", introduction);
        editor.putString("age", age);
        editor.putInt("gender", gender);
        editor.putString("birthday", bornDate);

        editor.putString("phone_num", phoneNum);

        editor.putInt("province_id", provinceId);
        editor.putString("province_name", provinceName);
        editor.putInt("city_id", cityId);
        editor.putString("city_name", cityName);

        editor.putInt("is_can_modify_account", canModifyAccount);
        editor.putInt("uid", uid);
        editor.putInt("CERTIFICATION", certification);
        editor.putString("real_name", realName);
        editor.putString("identity_id", identityId);
        editor.putString("identity_id_md5", identityIdMd5);
        editor.putInt("credit_points", integral);
        editor.putString("user_info_string", userInfoString);
        editor.commit();
    }

    public static String getUserInfoString() {
        return prefs().getString("user_info_string", "");
    }

    /**
     * Reads false until setShowDownloadHint(true) is committed. The flag shares this file with the
     * profile, so clearUserProfile also resets it.
     */
    public static boolean isShowDownloadHint() {
        return prefs().getBoolean("show_download_hint", false);
    }

    public static void setShowDownloadHint(boolean isShow) {
        SharedPreferences.Editor editor = editor();
        // putBoolean returns the same editor, so the put and the commit are chained in one
        // statement.
        editor.putBoolean("show_download_hint", isShow).commit();
    }

    public static void clearUserProfile() {
        SharedPreferences.Editor editor = editor();
        editor.clear();
        editor.commit();
    }
}
