package app.client.core.network;

/**
 * Backend hosts under this package's HttpConstant name. They come from the one setting read by
 * app.network.base.HttpConstant.host(), which also re-points them (setHost).
 */
public class HttpConstant {
    public static String payUrl;

    static {
        point(app.network.base.HttpConstant.rootUrl);
    }

    public static void point(String base) {
        payUrl = base;
    }
}
