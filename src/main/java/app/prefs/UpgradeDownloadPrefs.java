/*
 * Records a version string in the private file sp_upgrade_download; getVersion reads it and
 * setVersion replaces it with a synchronous commit.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class UpgradeDownloadPrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_upgrade_download", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++版本☆++++++++++++++++++++++++++++*/
    private static final String VERSION = "version";

    public static String getVersion() {
        // Returns an empty string until a version has been saved.
        return getPreferences().getString(VERSION, "");
    }

    public static void setVersion(String version) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(VERSION, version);
        editor.commit();
    }

}
