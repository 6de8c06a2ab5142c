package app.network.base;

import app.http.HttpClient;

/**
 * Hosts of the app's backend. They all come from one setting, the system property
 * "legendbox.api.host" (e.g. http://127.0.0.1:8080), which the start and the tests point at the
 * local stand-in server. setHost changes it at run time and re-points every host table
 * (this one, UrlConfig, ApiUrls and the other HttpConstant copies).
 */
public class HttpConstant {
    public static final String HOST_PROPERTY = "legendbox.api.host";

    /**
     * Path segment of the versioned auth paths: "/user/" + apiVersion + "/auth...".
     */
    public static String apiVersion = "v1";

    public static String rootUrl;
    public static String userUrl;
    public static String transactionUrl;
    public static String community;
    public static String authUrl;
    public static String payUrl;
    public static String liveUrl;
    public static String buriedPointUrl;
    public static String newYearActivityUrl;
    public static String image_upload;
    public static String boxGameUrl;

    static {
        String host = System.getProperty(HOST_PROPERTY);
        point(host == null || host.isEmpty() ? null : host());
    }

    /**
     * The base URL every host is built from, with a trailing '/'. Fails when the setting is
     * missing.
     */
    public static String host() {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            throw new IllegalStateException("System property " + HOST_PROPERTY
                    + " is not set; point it at the stand-in server, e.g. http://127.0.0.1:8080");
        }
        return host.endsWith("/") ? host : host + "/";
    }

    public static void setHost(String host) {
        System.setProperty(HOST_PROPERTY, host);
        String base = host();
        point(base);
        UrlConfig.point(base);
        app.net.base.ApiUrls.point(base);
        app.network.HttpConstant.point(base);
        app.client.main.network.HttpConstant.point(base);
        app.client.core.network.HttpConstant.point(base);
        app.client.common.network.HttpConstant.point(base);
        if (HttpClient.okHttpClient != null) {
            HttpClient.retrofit = HttpClient.createRetrofit(rootUrl);
        }
    }

    static void point(String base) {
        rootUrl = base;
        userUrl = base;
        transactionUrl = base;
        community = base;
        authUrl = base;
        payUrl = base;
        liveUrl = base;
        buriedPointUrl = base;
        newYearActivityUrl = base;
        image_upload = base;
        boxGameUrl = base;
    }
}
