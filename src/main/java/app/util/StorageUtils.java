package app.util;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the external storage.
 */
public class StorageUtils {

    /**
     * Available bytes on external storage, 0 when it cannot be read.
     */
    public static long getAvailableSpace() {
        try {
            StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
            return stat.getAvailableBytes();
        } catch (Exception e) {
            return 0;
        }
    }
}
