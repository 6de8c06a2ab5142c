/*
 * Wraps one shared OkHttp client and Retrofit instance, built by init, behind per-instance request
 * methods. Each request method gets an HttpApi from createApi, returns without sending when that
 * is null or the url is empty, turns its arguments into Retrofit parameters or OkHttp bodies, and
 * enqueues the call with responseCallback. Results reach the instance's ResponseListener on the
 * main thread. init must run before any request; otherwise createApi finds no Retrofit and
 * requests are dropped. A per-instance baseUrl overrides the shared one for a single request.
 */
package app.http;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import app.util2.JsonUtils;

public class HttpClient {
    // global header interceptor instance
    public static HeaderInterceptor headerInterceptor;

    // global okhttpclient instance
    public static OkHttpClient okHttpClient;

    // default retrofit instance
    public static Retrofit retrofit = null;

    /**
     * createApi consumes this and resets it to null.
     */
    public String baseUrl;

    /**
     * When this is null, both responses and failures are dropped without notice.
     */
    public ResponseListener listener;

    // http response callback
    public Callback<ResponseBody> responseCallback = new Callback<ResponseBody>() {
        // Called for transport errors such as timeouts or lost connections; HTTP error statuses go
        // to onResponse instead.
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            if (listener != null) {
                listener.onFailure();
            }
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            try {
                if (listener != null) {
                    // Non-2xx statuses still reach onResponse, with the error body as the text, so
                    // the listener must check statusCode: a 404, for example, arrives as
                    // onResponse(404, errorBodyText).
                    if (response.isSuccessful()) {
                        // bytes() reads and closes the body, and new String decodes it with the
                        // platform default charset.
                        listener.onResponse(response.code(), new String(response.body().bytes()));
                    } else {
                        listener.onResponse(response.code(), new String(response.errorBody().bytes()));
                    }
                }
            } catch (Exception e) {
                // If reading the body throws, the listener is never called; exceptions thrown
                // inside the listener are also swallowed here, and onFailure does not follow.
                e.printStackTrace();
            }
        }
    };

    /**
     * 初始化 okhttp client
     *
     * @param headers global headers
     */
    public static void init(String baseUrl, Map<String, String> headers) {
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        // Bodies are logged only when the OkHttp tag is loggable at DEBUG level; otherwise the
        // interceptor logs nothing.
        logInterceptor.setLevel(Log.isLoggable("OkHttp", Log.DEBUG)
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);

        headerInterceptor = new HeaderInterceptor(headers);

        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // The header interceptor is added before the logger, so logged requests already include
        // the global headers.
        builder.addInterceptor(headerInterceptor);
        builder.addInterceptor(logInterceptor);
        // Each 10-second limit applies separately to connecting, reading and writing.
        builder.connectTimeout(10, TimeUnit.SECONDS);
        builder.readTimeout(10, TimeUnit.SECONDS);
        builder.writeTimeout(10, TimeUnit.SECONDS);

        okHttpClient = builder.build();
        // Must come after okHttpClient is assigned, because createRetrofit reads that field.
        retrofit = createRetrofit(baseUrl);
    }

    public static void addGlobalHeaders(Map<String, String> headers) {
        headerInterceptor.addHeaders(headers);
    }

    /**
     * Every Retrofit built here shares okHttpClient, so it relies on init having assigned that
     * field.
     */
    public static Retrofit createRetrofit(String baseUrl) {
        Retrofit.Builder builder = new Retrofit.Builder();
        // Retrofit rejects a null or malformed base URL here, and it requires a URL with path
        // segments to end in '/'.
        builder.baseUrl(baseUrl);
        builder.client(okHttpClient);
        // Callers touch views in their callbacks, so responses are delivered on the main thread.
        builder.callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command));

        return builder.build();
    }

    public static HeaderInterceptor getHeaderInterceptor(){
        return headerInterceptor;
    }

    public final HttpApi createApi() {
        // a base url set on this client is used for one request, then cleared
        if (TextUtils.isEmpty(baseUrl)) {
            if (retrofit == null) {
                return null;
            }

            return retrofit.create(HttpApi.class);
        } else {
            // A new Retrofit is built for every request that has its own base URL.
            Retrofit customRetrofit = createRetrofit(baseUrl);
            baseUrl = null;
            return customRetrofit.create(HttpApi.class);
        }
    }

    public void get(String url, Map<String, Object> query) {
        HttpApi httpApi = createApi();
        // Because createApi runs before the url check, a pending per-instance base URL is used up
        // even when the request is dropped for an empty url.
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        Call<ResponseBody> httpCall = httpApi.get(url, query);
        // enqueue is asynchronous, so this method returns before any callback runs.
        httpCall.enqueue(responseCallback);
    }

    public void getWithHeaders(String url, Map<String, Object> query, Map<String, String> headers) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        Call<ResponseBody> httpCall = httpApi.getWithHeaders(url, query, headers);
        httpCall.enqueue(responseCallback);
    }

    /**
     * Upload files directly
     *
     * @param url    url
     * @param params params
     */
    public void uploadFiles(String url, Map<String, Object> params) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        Call<ResponseBody> httpCall;

        // 参数，包括文件
        Map<String, RequestBody> map = new HashMap<>();

        // params must not be null; String values become UTF-8 text parts, File values become
        // octet-stream file parts, and values of any other type are left out.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                RequestBody textBody = RequestBody.create(MediaType.get("text/plain;charset=UTF-8"), (String) entry.getValue());
                map.put(entry.getKey(), textBody);
            } else if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                RequestBody fileBody = RequestBody.create(MediaType.get("application/octet-stream"), file);

                //在实际项目中，"\"; filename=\"" 后面应该是 file.getName(),就是文件名称
                map.put(String.format("%s\"; filename=\"%s", entry.getKey(), file.getName()), fileBody);
            }
        }

        httpCall = httpApi.uploadParts(url, map);
        httpCall.enqueue(responseCallback);

    }

    /**
     * Builds the parts the same way as uploadFiles and adds per-call headers.
     */
    public void uploadFilesWithHeaders(String url, Map<String, Object> params, Map<String, String> headers) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        Call<ResponseBody> httpCall;

        // 参数，包括文件
        Map<String, RequestBody> map = new HashMap<>();

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                RequestBody textBody = RequestBody.create(MediaType.get("text/plain;charset=UTF-8"), (String) entry.getValue());
                map.put(entry.getKey(), textBody);
            } else if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                RequestBody fileBody = RequestBody.create(MediaType.get("application/octet-stream"), file);

                //在实际项目中，"\"; filename=\"" 后面应该是 file.getName(),就是文件名称
                map.put(String.format("%s\"; filename=\"%s", entry.getKey(), file.getName()), fileBody);
            }
        }

        httpCall = httpApi.uploadPartsWithHeaders(url, map, headers);
        httpCall.enqueue(responseCallback);

    }


    /**
     * File values are sent as image/jpeg, and unlike uploadFiles, values of other types become
     * text parts.
     */
    public void uploadImages(String url, Map<String, Object> params) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        Call<ResponseBody> httpCall;

        // 参数，包括文件
        Map<String, RequestBody> map = new HashMap<>();

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                RequestBody textBody = RequestBody.create(MediaType.get("text/plain;charset=UTF-8"), (String) entry.getValue());
                map.put(entry.getKey(), textBody);
            } else if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                RequestBody fileBody = RequestBody.create(MediaType.get("image/jpeg"), file);
                // The filename is the current millisecond count plus .jpg, so two files in one
                // call can share a name; they stay separate parts because their keys differ.
                map.put(String.format("%s\"; filename=\"%s", entry.getKey(), (System.currentTimeMillis() + ".jpg")), fileBody);
            } else {
                // Covers numbers, booleans and other objects; a null value becomes the text null.
                RequestBody textBody = RequestBody.create(MediaType.get("text/plain;charset=UTF-8"), String.valueOf(entry.getValue()));
                map.put(entry.getKey(), textBody);
            }
        }

        httpCall = httpApi.uploadParts(url, map);
        httpCall.enqueue(responseCallback);

    }

    /**
     * File parts here are image/png with a bare millisecond filename, and non-String, non-File
     * values are skipped, so the same params can produce different parts than uploadImages.
     */
    public void uploadImagesWithHeaders(String url, Map<String, Object> params, Map<String, String> headers) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        Call<ResponseBody> httpCall;

        // 参数，包括文件
        Map<String, RequestBody> map = new HashMap<>();

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() instanceof String) {
                RequestBody textBody = RequestBody.create(MediaType.get("text/plain;charset=UTF-8"), (String) entry.getValue());
                map.put(entry.getKey(), textBody);
            } else if (entry.getValue() instanceof File) {
                File file = (File) entry.getValue();
                RequestBody fileBody = RequestBody.create(MediaType.get("image/png"), file);
                map.put(String.format("%s\"; filename=\"%s", entry.getKey(), System.currentTimeMillis()), fileBody);
            }
        }

        httpCall = httpApi.uploadPartsWithHeaders(url, map, headers);
        httpCall.enqueue(responseCallback);

    }

    public void postJson(String url, Object jsonObj) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        // The whole object becomes a single UTF-8 application/json body.
        String attachJson = JsonUtils.toJson(jsonObj);

        Call<ResponseBody> httpCall =
                httpApi.postBody(url,
                        RequestBody.create(MediaType.get("application/json;charset=UTF-8"), attachJson)
                );
        httpCall.enqueue(responseCallback);
    }

    public void postJsonWithHeaders(String url, Object jsonObj, Map<String, String> headers) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        String attachJson = JsonUtils.toJson(jsonObj);

        Call<ResponseBody> httpCall =
                httpApi.postBodyWithHeaders(url,
                        RequestBody.create(MediaType.get("application/json;charset=UTF-8"), attachJson),
                        headers
                );
        httpCall.enqueue(responseCallback);
    }

    /**
     * Same flow as postJson, but typed for a map of fields.
     */
    public void postJsonMap(String url, Map<String, Object> jsonObjMap) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        String attachJson = JsonUtils.toJson(jsonObjMap);

        Call<ResponseBody> httpCall =
                httpApi.postBody(url,
                        RequestBody.create(MediaType.get("application/json;charset=UTF-8"), attachJson)
                );
        httpCall.enqueue(responseCallback);
    }

    public void postJsonMapWithHeaders(String url, Map<String, Object> jsonObjMap, Map<String, String> headers) {
        HttpApi httpApi = createApi();
        if (httpApi == null || TextUtils.isEmpty(url)) {
            return;
        }

        String attachJson = JsonUtils.toJson(jsonObjMap);

        Call<ResponseBody> httpCall =
                httpApi.postBodyWithHeaders(url,
                        RequestBody.create(MediaType.get("application/json;charset=UTF-8"), attachJson),
                        headers
                );
        httpCall.enqueue(responseCallback);
    }

    /**
     * Applies only to the next createApi call; an empty string has the same effect as null.
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setListener(ResponseListener listener) {
        this.listener = listener;
    }

    /**
     * Its methods run on the main thread through the callback executor set in createRetrofit.
     */
    public interface ResponseListener {
        void onResponse(int statusCode, String response);

        void onFailure();
    }
}
