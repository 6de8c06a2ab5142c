package app.util;

import android.content.Context;

/**
 * The network checks of NetworkUtils2 under the names these callers use.
 */
public class NetworkUtils {

    public static int getNetworkType(Context context) {
        return NetworkUtils2.getNetworkType(context);
    }

    public static boolean isNetworkAvailable() {
        return NetworkUtils2.isNetworkAvailable();
    }

    public static boolean isNetworkConnected() {
        return NetworkUtils2.isNetworkAvailable();
    }

    public static boolean isConnected() {
        return NetworkUtils2.isNetworkAvailable();
    }

    public static boolean isWifiConnected() {
        return NetworkUtils2.isWifiConnected();
    }
}
