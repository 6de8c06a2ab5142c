/*
 * Remembers the last used withdrawal account string in the private file sp_withdraw_account; the
 * getter returns an empty string until setLastWithdrawAccount commits a value.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class WithdrawAccountPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_withdraw_account", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*++++++++++++++++++++++++++++++++++☆最近提现☆++++++++++++++++++++++++++++*/
    private static final String LAST_WITHDRAW_ACCOUNT = "last_withdraw_account";

    public static String getLastWithdrawAccount() {
        return getPreferences().getString(LAST_WITHDRAW_ACCOUNT, "");
    }

    /**
     * Each call replaces the previous value, so only one account is kept.
     */
    public static void setLastWithdrawAccount(String withdrawAccount) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(LAST_WITHDRAW_ACCOUNT, withdrawAccount);
        editor.commit();
    }

}
