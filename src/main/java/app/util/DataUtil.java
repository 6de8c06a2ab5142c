package app.util;

import android.os.Environment;

/**
 * Download-related checks.
 */
public class DataUtil {

    /**
     * The first-download tip tells where packages are saved; it applies only while downloads go to
     * mounted external storage (StoragePaths.getDownloadsDir).
     */
    public static boolean shouldShowPathTips() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
