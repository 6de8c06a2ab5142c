package app.client.common.network;

/**
 * Backend hosts under this package's HttpConstant name. They come from the one setting read by
 * app.network.base.HttpConstant.host(), which also re-points them (setHost).
 */
public class HttpConstant {
    public static String transactionUrl;

    static {
        point(app.network.base.HttpConstant.rootUrl);
    }

    public static void point(String base) {
        transactionUrl = base;
    }
}
