/*
 * Persists one advertisement's settings in the "sp_advertisement" preference file.
 * saveAdvertisement writes the link, type, jump type, jump data and display seconds as one
 * committed batch, and the getters read them back with fixed defaults. Two separate flags record
 * whether the video or image download has finished. They are written apart from the advertisement
 * fields, so saving a new advertisement leaves an earlier download flag in place.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;
import app.common.core.AppGlobal;

/*
    广告数据集
 */
public class AdPrefs {

    /**
     * The Context comes from AppGlobal on every call, and Android caches the instance per file
     * name, so repeated calls reach the same preferences.
     */
    public static SharedPreferences prefs() {
        return AppGlobal.getContext().getSharedPreferences("sp_advertisement", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor editor() {
        return prefs().edit();
    }

    /**
     * All five fields go through one editor and one commit, so the set is saved together rather
     * than key by key.
     */
    public static void saveAdvertisement(String url, int type, int jumpType, String intent, int second) {
        SharedPreferences.Editor editor = editor();
        editor.putString("url", url);
        editor.putInt("type", type);
        editor.putInt("jump_type", jumpType);
        editor.putString("jump_data", intent);
        editor.putInt("duration_time", second);
        editor.commit();
    }

    public static String getUrl() {
        return prefs().getString("url", "");
    }

    public static int getType() {
        return prefs().getInt("type", 1);
    }

    public static int getJumpType() {
        return prefs().getInt("jump_type", 1);
    }

    public static String getJumpData() {
        return prefs().getString("jump_data", "");
    }

    public static int getDurationTime() {
        return prefs().getInt("duration_time", 3);
    }

    /**
     * Reads false on a fresh install, before setVideoDownloadFinished(true) has been committed.
     */
    public static boolean isVideoDownloadFinished() {
        return prefs().getBoolean("video_download_finish", false);
    }

    public static boolean isImageDownloadFinished() {
        return prefs().getBoolean("image_download_finish", false);
    }

    public static void setVideoDownloadFinished(boolean finish) {
        SharedPreferences.Editor editor  = editor();
        editor.putBoolean("video_download_finish", finish);
        editor.commit();
    }

    public static void setImageDownloadFinished(boolean finish) {
        SharedPreferences.Editor editor = editor();
        editor.putBoolean("image_download_finish", finish);
        editor.commit();
    }

}
