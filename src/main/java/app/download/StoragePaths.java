/*
 * Resolves app-specific external storage directories, each returned as a path ending in the
 * separator so callers can append a file name directly. The first three use the standard pictures,
 * movies and downloads folders from getExternalFilesDir. The last three are subfolders of the
 * external cache directory, created on demand.
 */
package app.download;

import android.content.Context;
import android.os.Environment;

import app.ids.AppContext;

import java.io.File;

public class StoragePaths {

    public static String getPicturesDir() {
        Context context = AppContext.getContext();
        // getExternalFilesDir returns null when external storage is unavailable, and getPath on
        // null then throws.
        return context.getExternalFilesDir(Environment.DIRECTORY_PICTURES).getPath() + File.separator;
    }

    public static String getMoviesDir() {
        Context context = AppContext.getContext();
        return context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath() + File.separator;
    }

    public static String getDownloadsDir() {
        Context context = AppContext.getContext();
        return context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath() + File.separator;
    }

    public static String getVideoCacheDir() {
        Context context = AppContext.getContext();

        File dir = new File(context.getExternalCacheDir().getPath() + File.separator + "videos");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath() + File.separator;
    }

    public static String getFileCacheDir() {
        Context context = AppContext.getContext();

        // Created on first use, so DownloadHelper.getLocalPath gets a folder that already exists
        // before a download writes into it.
        File dir = new File(context.getExternalCacheDir().getPath() + File.separator + "file");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath() + File.separator;
    }

    public static String getPictureCacheDir() {
        Context context = AppContext.getContext();

        File dir = new File(context.getExternalCacheDir().getPath() + File.separator + "pictures");
        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir.getAbsolutePath() + File.separator;
    }
}
