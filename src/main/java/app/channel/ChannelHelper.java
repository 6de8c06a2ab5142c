/*
 * Reads the integer CHANNEL_ID meta-data entry from this app's own manifest and returns it as a
 * decimal string.
 */
package app.channel;

import app.client.core.AppGlobal;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class ChannelHelper {
    public static String getChannelId() {
        // Stays 0 if the package lookup fails, giving "0". Bundle.getInt also yields 0 when the
        // key is absent.
        int channelId = 0;
        try {
            ApplicationInfo appInfo = AppGlobal.getContext()
                    .getPackageManager()
                    .getApplicationInfo(AppGlobal.getContext().getPackageName(), PackageManager.GET_META_DATA);
            channelId = appInfo.metaData.getInt("CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(channelId);
    }
}
