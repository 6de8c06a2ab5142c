package app.net.base;

/**
 * Hosts and the token header name, by their ApiUrls names. The hosts come from the one setting
 * read by app.network.base.HttpConstant.host(), which also re-points them (setHost).
 */
public class ApiUrls {
    /**
     * Name of the token header (and of the token extra).
     */
    public static final String tokenKey = app.network.base.UrlConfig.TOKEN_KEY;

    /**
     * Path segment of the versioned auth paths: "/user/" + apiVersion + "/auth...".
     */
    public static String apiVersion = app.network.base.HttpConstant.apiVersion;

    public static String rootUrl;
    public static String userUrl;
    public static String userHost;
    public static String transactionUrl;
    public static String liveUrl;
    public static String community;
    public static String payUrl;
    public static String payHost;
    public static String authUrl;
    public static String forumHost;
    public static String FORUM_HOST;
    public static String chargeHost;
    public static String image_upload;
    public static String boxGameUrl;
    public static String userBehavior;

    static {
        point(app.network.base.HttpConstant.rootUrl);
    }

    public static void point(String base) {
        rootUrl = base;
        userUrl = base;
        userHost = base;
        transactionUrl = base;
        liveUrl = base;
        community = base;
        payUrl = base;
        payHost = base;
        authUrl = base;
        forumHost = base;
        FORUM_HOST = base;
        chargeHost = base;
        image_upload = base;
        boxGameUrl = base;
        userBehavior = base;
    }
}
