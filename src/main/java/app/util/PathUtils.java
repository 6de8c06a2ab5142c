package app.util;

import android.content.Context;

import java.io.File;

import app.context.ContextHolder;

/**
 * The app's folders under its external files folder (its internal files folder when there is no
 * external storage). Each path ends with a separator and the folder exists once returned.
 */
public class PathUtils {

    private static String dir(String name) {
        Context context = ContextHolder.getContext();
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, name);
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    public static String getDownloadDir() {
        return dir("download");
    }

    public static String getCompressDir() {
        return dir("compress");
    }

    public static String compressDir() {
        return getCompressDir();
    }

    public static String getImageDir() {
        return dir("image");
    }

    public static String getAdDir() {
        return dir("advert");
    }

    public static String getCacheDir() {
        return dir("cache");
    }
}
