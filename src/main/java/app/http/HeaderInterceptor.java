/*
 * Copies a shared header map onto every outgoing OkHttp request before passing it down the chain;
 * because each request reads the map's current contents, headers added later through addHeaders
 * apply to requests made afterwards.
 */
package app.http;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {

    /**
     * Never null after construction, since a null argument becomes an empty HashMap; a non-null
     * map is kept by reference, so later changes made through that reference also take effect.
     */
    public Map<String, String> headers;

    public HeaderInterceptor(Map<String, String> headers) {
        if (headers == null) {
            this.headers = new HashMap<>();
        } else {
            this.headers = headers;
        }
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder;
        if (headers != null) {
            requestBuilder = request.newBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces every existing value with the same name, so a global header
                // overrides a per-request header of that name set through HeaderMap.
                requestBuilder.header(entry.getKey(), entry.getValue());
            }

            request = requestBuilder.build();
        } else {
            requestBuilder = request.newBuilder();
            request = requestBuilder.build();
        }
        return chain.proceed(request);
    }

    public void addHeaders(Map<String, String> headers) {
        // Overwrites keys that already exist; a null argument makes putAll throw
        // NullPointerException.
        this.headers.putAll(headers);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
