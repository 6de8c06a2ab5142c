/*
 * Remembers one version string in "sp_upgrade_download". getVersion returns an empty string until
 * setVersion has stored one, and each setVersion replaces the earlier value.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

public class UpgradePrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_upgrade_download", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    public static String getVersion() {
        return prefs().getString("version", "");
    }

    public static void setVersion(String version) {
        SharedPreferences.Editor editor = editor();
        editor.putString("version", version);
        editor.commit();
    }
}
