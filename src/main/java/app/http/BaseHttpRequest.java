/*
 * Serves as the base for one endpoint: a subclass supplies the path and, optionally, a base URL
 * and headers. Each instance owns an HttpClient whose listener forwards results to the subclass's
 * onResponse and onFailure. The constructor calls the overridable getBaseUrl, getPath and
 * createHeaders before subclass fields are initialized, so those overrides must not read such
 * fields. Each send method returns quietly when the path is empty and otherwise chooses the client
 * call with or without headers.
 */
package app.http;

import android.text.TextUtils;

import java.util.Map;

public abstract class BaseHttpRequest {
    /**
     * Each request object has its own client, and the client's listener is fixed in the
     * constructor.
     */
    public final HttpClient client;
    public final String path;
    public final Map<String, String> headers;

    public BaseHttpRequest() {
        client = new HttpClient();
        client.setListener(new HttpClient.ResponseListener() {
            @Override
            public void onResponse(int state, String response) {
                BaseHttpRequest.this.onResponse(state, response);
            }

            @Override
            public void onFailure() {
                BaseHttpRequest.this.onFailure();
            }
        });
        // The client consumes this base URL on its next createApi call, so a second send from the
        // same object goes to the global Retrofit base URL.
        setBaseUrl(getBaseUrl());
        path = getPath();
        headers = createHeaders();
    }

    /**
     * 解析 response data
     * @param response response from client
     */
    public abstract void onResponse(int statusCode, String response);

    public abstract void onFailure();

    /**
     * Supply request path
     * @return request path
     */
    public abstract String getPath();

    /**
     * Null keeps the Retrofit base URL given to HttpClient.init.
     */
    public String getBaseUrl() {
        return null;
    }

    /**
     * With null, only the global headers from HeaderInterceptor are sent; a returned map adds
     * per-request headers through Retrofit's HeaderMap.
     */
    public Map<String, String> createHeaders() {
        return null;
    }

    /**
     * Query values go through Retrofit's QueryMap, and requests whose path is null or empty are
     * dropped without any callback.
     */
    public void get(Map<String, Object> requestParams) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (headers == null) {
            client.get(path, requestParams);
        } else {
            client.getWithHeaders(path, requestParams, headers);
        }
    }

    /**
     * Only String and File values become parts here; values of any other type are skipped by
     * HttpClient.
     */
    public void postMultipart(Map<String, Object> requestParams) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (headers == null) {
            client.uploadFiles(path, requestParams);
        } else {
            client.uploadFilesWithHeaders(path, requestParams, headers);
        }
    }

    /**
     * When no headers are set, values other than String and File are sent as text parts through
     * String.valueOf; the header variant skips them.
     */
    public void uploadImages(Map<String, Object> requestParams) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (headers == null) {
            client.uploadImages(path, requestParams);
        } else {
            client.uploadImagesWithHeaders(path, requestParams, headers);
        }
    }

    /**
     * The object is serialized to JSON by HttpClient through JsonUtils.
     */
    public void postJson(Object json) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        if (headers == null) {
            client.postJson(path, json);
        } else {
            client.postJsonWithHeaders(path, json, headers);
        }
    }

    public void postJsonMap(Map<String, Object> jsonMap) {
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }

            if (headers == null) {
                client.postJsonMap(path, jsonMap);
            } else {
                client.postJsonMapWithHeaders(path, jsonMap, headers);
            }
        } catch (NullPointerException e) {

        }
    }

    /**
     * The client stores this for its next request only; null or empty keeps the global base URL.
     */
    public void setBaseUrl(String baseUrl){
        client.setBaseUrl(baseUrl);
    }
}
