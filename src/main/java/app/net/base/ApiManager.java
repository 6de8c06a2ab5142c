package app.net.base;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpClient;
import app.network.base.HttpConstant;

/**
 * Session headers sent with every request; the token travels under ApiUrls.tokenKey.
 */
public class ApiManager {

    public static void applyHeaders(Map<String, String> headers) {
        if (HttpClient.headerInterceptor == null) {
            HttpClient.init(HttpConstant.host(), new HashMap<>(headers));
        } else {
            HttpClient.addGlobalHeaders(headers);
        }
    }

    public static void clearSession() {
        if (HttpClient.headerInterceptor != null) {
            HttpClient.headerInterceptor.getHeaders().remove(ApiUrls.tokenKey);
        }
    }
}
