/*
 * Reads the integer CHANNEL_ID from the application's manifest meta-data and returns it as a
 * string. If the package lookup fails the result is "0", and a missing key also yields "0", since
 * Bundle.getInt defaults to 0.
 */
package g.s.b.r.channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.game.box.AppContext;

/**
 * <pre>
 *     desc   : 获取渠道
 * </pre>
 */
public class ChannelUtil {
    public static String getChannelId() {
        int channel_id = 0;
        try {
            Context context = AppContext.getContext();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            channel_id = applicationInfo.metaData.getInt("CHANNEL_ID");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return String.valueOf(channel_id);
    }
}
