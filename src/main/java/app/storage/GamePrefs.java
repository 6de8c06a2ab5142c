/*
 * Stores details about the game being entered in the "at_play_game" file: its id, name, logo URL
 * and an is_send_url flag. Each one is written by its own setter with an immediate commit. The
 * values are independent keys, so setting one game's name does not clear an earlier logo or id;
 * switching games means overwriting each field that is read later.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

/*
    进入游戏可能需要的存贮的信息
 */
public class GamePrefs {

    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("at_play_game", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    public static void setGameId(String gid) {
        SharedPreferences.Editor editor = editor();
        editor.putString("game_id", gid);
        editor.commit();
    }

    /**
     * Reads false until setSendUrl(true) has been committed.
     */
    public static boolean isSendUrl() {
        return prefs().getBoolean("is_send_url", false);
    }

    public static void setSendUrl(boolean is) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("is_send_url", is);
        editor.commit();
    }

    public static String getGameName() {
        return prefs().getString("game_name", "");
    }

    public static void setGameName(String name) {
        SharedPreferences.Editor editor = editor();
        editor.putString("game_name", name);
        editor.commit();
    }

    public static String getGameLogoUrl() {
        return prefs().getString("game_logo_url", "");
    }

    public static void setGameLogoUrl(String logoUrl) {
        SharedPreferences.Editor editor = editor();
        editor.putString("game_logo_url", logoUrl);
        editor.commit();
    }

}
