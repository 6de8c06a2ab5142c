package app.network.base;

/**
 * Hosts and the token header name, by their UrlConfig names. The hosts come from the one setting
 * read by HttpConstant.host() (null while it is unset).
 */
public class UrlConfig {
    /**
     * Name of the token header (and of the token extra).
     */
    public static final String TOKEN_KEY = "token";
    public static final String tokenKey = TOKEN_KEY;

    public static String userUrl;
    public static String liveUrl;
    public static String payUrl;
    public static String forumUrl;
    public static String chargeUrl;

    static {
        point(HttpConstant.rootUrl);
    }

    static void point(String base) {
        userUrl = base;
        liveUrl = base;
        payUrl = base;
        forumUrl = base;
        chargeUrl = base;
    }
}
