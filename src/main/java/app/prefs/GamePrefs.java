/*
 * Stores the details of a game in the private preference file at_play_game: an id, a name, a logo
 * address and a send-url flag. Each setter opens its own editor and commits one key, so updating
 * several fields takes separate synchronous writes. A reader that runs between them can see a new
 * name alongside the old logo address. The getters return an empty string or false for keys that
 * were never written.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

public class GamePrefs {

    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("at_play_game", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++游戏ID☆++++++++++++++++++++++++++++*/
    private static final String GAME_ID = "game_id";

    /**
     * Stores the id under game_id; a later call replaces it, and a null id removes the key,
     * because Android treats putString with null as a remove.
     */
    public static void setGameId(String id) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(GAME_ID, id);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++游戏名称☆++++++++++++++++++++++++++++*/
    private static final String GAME_NAME = "game_name";

    public static String getGameName() {
        return getPreferences().getString(GAME_NAME, "");
    }

    public static void setGameName(String gameName) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(GAME_NAME, gameName);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++游戏logo地址☆++++++++++++++++++++++++++++*/
    private static final String GAME_LOGO_URL = "game_logo_url";

    public static String getGameLogoUrl() {
        return getPreferences().getString(GAME_LOGO_URL, "");
    }

    public static void setGameLogoUrl(String gameLogoUrl) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(GAME_LOGO_URL, gameLogoUrl);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++是否发送链接☆++++++++++++++++++++++++++++*/
    private static final String IS_SEND_URL = "is_send_url";

    public static boolean isSendUrl() {
        // Defaults to false until setSendUrl(true) has been committed.
        return getPreferences().getBoolean(IS_SEND_URL, false);
    }

    public static void setSendUrl(boolean sendUrl) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IS_SEND_URL, sendUrl);
        editor.commit();
    }

}
