package app.network.base;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpClient;

/**
 * Parameters common to every request, sent as global headers: the login token under
 * UrlConfig.TOKEN_KEY.
 */
public class CommonParams {

    /**
     * Builds the HTTP client on the host setting (HttpConstant.host()), with the token saved by
     * the last login.
     */
    public static void init(Context context) {
        Map<String, String> headers = new HashMap<>();
        String token = context.getSharedPreferences("sp_login_user_info", Context.MODE_PRIVATE)
                .getString("token", "");
        if (!TextUtils.isEmpty(token)) {
            headers.put(UrlConfig.TOKEN_KEY, token);
        }
        HttpClient.init(HttpConstant.host(), headers);
    }

    public static void updateParams(Map<String, String> params) {
        if (HttpClient.headerInterceptor == null) {
            HttpClient.init(HttpConstant.host(), new HashMap<>(params));
        } else {
            HttpClient.addGlobalHeaders(params);
        }
    }

    public static void clearToken() {
        if (HttpClient.headerInterceptor != null) {
            HttpClient.headerInterceptor.getHeaders().remove(UrlConfig.TOKEN_KEY);
        }
    }
}
