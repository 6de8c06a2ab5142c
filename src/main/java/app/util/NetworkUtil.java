package app.util;

/**
 * The network check of NetworkUtils2 under the name this caller uses.
 */
public class NetworkUtil {

    public static boolean isNetworkAvailable() {
        return NetworkUtils2.isNetworkAvailable();
    }
}
