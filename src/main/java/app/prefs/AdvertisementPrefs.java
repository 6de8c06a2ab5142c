/*
 * Persists advertisement settings in the private preference file sp_advertisement, opened through
 * the context that AppContext.get() returns. Two flags record whether an image download and a
 * video download finished, and each has its own getter and committing setter. The link, type, jump
 * type, jump data and duration are read one by one but written together by saveAdvertisement.
 * Every accessor calls getPreferences afresh; Android caches one SharedPreferences object per file
 * name in a process, so the calls share state and a committed write is seen by the next read.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * 广告配置
 *
 */

public class AdvertisementPrefs {

    /**
     * MODE_PRIVATE limits the file to this app, and every other method in the class reaches the
     * stored values through this call.
     */
    public static SharedPreferences getPreferences() {
        return AppContext.get().getSharedPreferences("sp_advertisement", Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /*+++++++++++++++++++++++++++++++++++☆图片下载完成☆++++++++++++++++++++++++++++*/
    private static final String IMAGE_DOWNLOAD_FINISH = "image_download_finish";

    public static boolean isImageDownloadFinish() {
        return getPreferences().getBoolean(IMAGE_DOWNLOAD_FINISH, false);
    }

    public static void setImageDownloadFinish(boolean isImageDownloadFinish) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(IMAGE_DOWNLOAD_FINISH, isImageDownloadFinish);
        // commit writes synchronously, so the flag is on disk when the setter returns; until the
        // first call, isImageDownloadFinish yields false, and the video flag behaves the same way.
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++☆视频下载完成☆++++++++++++++++++++++++++++*/
    private static final String VIDEO_DOWNLOAD_FINISH = "video_download_finish";

    public static boolean isVideoDownloadFinish() {
        return getPreferences().getBoolean(VIDEO_DOWNLOAD_FINISH, false);
    }

    public static void setVideoDownloadFinish(boolean isVideoDownloadFinish) {
        SharedPreferences.Editor editor = getEditor();
        editor.putBoolean(VIDEO_DOWNLOAD_FINISH, isVideoDownloadFinish);
        editor.commit();
    }

    /*+++++++++++++++++++++++++++++++++++广告链接☆++++++++++++++++++++++++++++*/
    private static final String URL = "url";

    public static String getUrl() {
        return getPreferences().getString(URL, "");
    }

    /*+++++++++++++++++++++++++++++++++++广告类型☆++++++++++++++++++++++++++++*/
    private static final String TYPE = "type";

    public static int getType() {
        // Falls back to 1 when no type has been saved; getJumpType also falls back to 1, and
        // getDurationTime falls back to 3.
        return getPreferences().getInt(TYPE, 1);
    }

    /*+++++++++++++++++++++++++++++++++++广告跳转类型☆++++++++++++++++++++++++++++*/
    private static final String JUMP_TYPE = "jump_type";

    public static int getJumpType() {
        return getPreferences().getInt(JUMP_TYPE, 1);
    }

    /*+++++++++++++++++++++++++++++++++++广告跳转数据☆++++++++++++++++++++++++++++*/
    private static final String JUMP_DATA = "jump_data";

    public static String getJumpData() {
        return getPreferences().getString(JUMP_DATA, "");
    }

    /*+++++++++++++++++++++++++++++++++++广告时长☆++++++++++++++++++++++++++++*/
    private static final String DURATION_TIME = "duration_time";

    public static int getDurationTime() {
        return getPreferences().getInt(DURATION_TIME, 3);
    }

    /**
     * All five puts go through one editor, so the single commit applies them together and a reader
     * never sees a new url beside an old type; in this class it is the only method that writes
     * these keys.
     */
    public static void saveAdvertisement(String url, int type, int jumpType, String jumpData, int duration_time) {
        SharedPreferences.Editor editor = getEditor();
        editor.putString(URL, url);
        editor.putInt(TYPE, type);
        editor.putInt(JUMP_TYPE, jumpType);
        editor.putString(JUMP_DATA, jumpData);
        editor.putInt(DURATION_TIME, duration_time);
        editor.commit();
    }
}
