/*
 * Remembers the last withdrawal account in "sp_withdraw_account". The getter returns an empty
 * string until one is set, and each setLastWithdrawAccount call replaces the earlier value with a
 * synchronous commit.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

/*
    保存最后的提现账号
 */

public class WithdrawPrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_withdraw_account", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    public static String getLastWithdrawAccount() {
        return prefs().getString("last_withdraw_account", "");
    }

    public static void setLastWithdrawAccount(String lastWithdrawAccount) {
        SharedPreferences.Editor editor = editor();
        editor.putString("last_withdraw_account", lastWithdrawAccount);
        editor.commit();
    }
}
