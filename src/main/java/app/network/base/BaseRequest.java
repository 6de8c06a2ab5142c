package app.network.base;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.LinkedHashMap;
import java.util.Map;

import app.http.BaseHttpRequest;
import app.util2.JsonUtils;

/**
 * Base of the app's requests. A subclass names its host and path through the hooks below, and
 * its result type through createTypeReference. The send methods sign the params (signParams),
 * send them through app.http, and hand the parsed reply to the callback on the main thread:
 * onSuccess when code is SUCCESS_CODE, otherwise handleErrorCode and onError.
 */
public abstract class BaseRequest<T> extends BaseHttpRequest {

    /**
     * The reply code that means success; any other code goes to onError.
     */
    public static final int SUCCESS_CODE = 200;

    /**
     * Held with a wildcard so that a callback whose type argument differs only in Kotlin
     * nullability (Callback2<ResponseBean<X?>> for ResponseBean<X>) is still taken.
     */
    private Callback2 callback;

    private OnResultListener resultListener;

    /**
     * Saved params: not sent, only handed back to the callback with the result.
     */
    private Map<String, Object> params;

    /*------------------------------- path hooks: getPath -> path -> getApiPath -> getFileName */

    @Override
    public String getPath() {
        return path();
    }

    public String path() {
        return getApiPath();
    }

    /**
     * A getUrl without a scheme is a path rather than a base URL.
     */
    public String getApiPath() {
        String url = getUrl();
        if (url != null && !url.contains("://")) {
            return url;
        }
        return getFileName();
    }

    public String getFileName() {
        return null;
    }

    /*--------- base URL hooks: getBaseUrl -> baseUrl -> getHost -> getModule -> getHostType -> getDomain */

    /**
     * null means the global Retrofit, whose base is HttpConstant.rootUrl.
     */
    @Override
    public String getBaseUrl() {
        return baseUrl();
    }

    public String baseUrl() {
        return getHost();
    }

    public String getHost() {
        return getModule();
    }

    public String getModule() {
        return getHostType();
    }

    public String getHostType() {
        return getDomain();
    }

    public String getDomain() {
        String url = getUrl();
        if (url != null && url.contains("://")) {
            return url;
        }
        return null;
    }

    /**
     * Either a base URL (with a scheme) or a path (without one).
     */
    public String getUrl() {
        return null;
    }

    /*------------------------------------------------------------------------ reply handling */

    /**
     * The type the reply body is read into. null reads it as a plain ResponseBean.
     */
    public TypeReference createTypeReference() {
        return null;
    }

    /**
     * false hands the raw body String to onSuccess.
     */
    public boolean isWrapResponse() {
        return true;
    }

    public Map<String, Object> signParams(Map<String, Object> params) {
        return params;
    }

    public void handleErrorCode(int code, String message) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(int statusCode, String response) {
        if (statusCode != 200) {
            deliverError(errorBean(statusCode, response));
            return;
        }
        if (!isWrapResponse()) {
            deliverSuccess((T) response);
            return;
        }
        TypeReference typeReference = createTypeReference();
        Object result = typeReference == null
                ? JsonUtils.fromJson(response, ResponseBean.class)
                : JsonUtils.fromJson(response, typeReference);
        if (result == null) {
            deliverError(errorBean(statusCode, response));
        } else if (result instanceof ResponseBean && ((ResponseBean) result).getCode() != SUCCESS_CODE) {
            // An error reply's data keeps its plain form (a map), as the error callbacks read it.
            ResponseBean bean = JsonUtils.fromJson(response, ResponseBean.class);
            handleErrorCode(bean.getCode(), bean.getMsg());
            deliverError(bean);
        } else {
            deliverSuccess((T) result);
        }
    }

    @Override
    public void onFailure() {
        deliverError(errorBean(-1, "network error"));
    }

    private static ResponseBean errorBean(int code, String msg) {
        ResponseBean bean = new ResponseBean();
        bean.setCode(code);
        bean.setMsg(msg);
        return bean;
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(T data) {
        if (callback != null) {
            if (params != null) {
                callback.setParams(params);
            }
            callback.onSuccess(data);
        }
        if (resultListener != null) {
            resultListener.onResult(data);
        }
    }

    @SuppressWarnings("unchecked")
    private void deliverError(ResponseBean bean) {
        if (callback != null) {
            if (params != null) {
                callback.setParams(params);
            }
            callback.onError(bean);
        }
        if (resultListener != null) {
            resultListener.onError(bean);
        }
    }

    /*------------------------------------------------------------------- callback and params */

    public Callback2<?> getCallback() {
        return callback;
    }

    /**
     * Returns this request, so a send can follow: setCallback(cb).postWithParams(map).
     */
    public BaseRequest<T> setCallback(Callback2<?> callback) {
        this.callback = callback;
        return this;
    }

    public void setResultListener(OnResultListener<?> resultListener) {
        this.resultListener = resultListener;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    @SuppressWarnings("unchecked")
    public void setParams(Map<String, ?> params) {
        this.params = (Map<String, Object>) params;
    }

    /**
     * A map of any value type, or a bean (kept as its JSON fields).
     */
    @SuppressWarnings("unchecked")
    public void setParams(Object params) {
        if (params == null || params instanceof Map) {
            this.params = (Map<String, Object>) params;
        } else {
            this.params = JsonUtils.toMap(params);
        }
    }

    public void setSaveParams(Map<String, ?> saveParams) {
        setParams(saveParams);
    }

    public void setParamMap(Map<String, ?> params) {
        setParams(params);
    }

    /*------------------------------------------------- senders that app.http's methods go through */

    /**
     * Copies the params (null becomes empty) and signs them.
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> prepare(Map<String, ?> params) {
        Map<String, Object> map = new LinkedHashMap<>();
        if (params != null) {
            map.putAll(params);
        }
        Map<String, Object> signed = signParams(map);
        return signed == null ? map : signed;
    }

    @Override
    public void get(Map<String, Object> requestParams) {
        super.get(prepare(requestParams));
    }

    @Override
    public void postJsonMap(Map<String, Object> jsonMap) {
        super.postJsonMap(prepare(jsonMap));
    }

    /**
     * A Map body is signed and posted as postJsonMap; any other body is posted as its JSON.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void postJson(Object json) {
        if (json == null || json instanceof Map) {
            postJsonMap((Map<String, Object>) json);
        } else {
            super.postJson(json);
        }
    }

    @Override
    public void uploadImages(Map<String, Object> requestParams) {
        super.uploadImages(prepare(requestParams));
    }

    @Override
    public void postMultipart(Map<String, Object> requestParams) {
        super.postMultipart(prepare(requestParams));
    }

    /*---------------------------------------------------------------------- POST, JSON body */

    @SuppressWarnings("unchecked")
    private void postMap(Map<String, ?> params) {
        postJsonMap((Map<String, Object>) params);
    }

    public void post(Map<String, ?> params) {
        postMap(params);
    }

    public void postWithParams(Map<String, ?> params) {
        postMap(params);
    }

    public void execute(Map<String, ?> params) {
        postMap(params);
    }

    public void executeWithParams(Map<String, ?> params) {
        postMap(params);
    }

    public void send(Map<String, ?> params) {
        postMap(params);
    }

    public void postParams(Map<String, ?> params) {
        postMap(params);
    }

    public void request(Map<String, ?> params) {
        postMap(params);
    }

    public void submit(Map<String, ?> params) {
        postMap(params);
    }

    public void requestWithParams(Map<String, ?> params) {
        postMap(params);
    }

    public void sendRequest(Map<String, ?> params) {
        postMap(params);
    }

    public void requestPost(Map<String, ?> params) {
        postMap(params);
    }

    public void postWithBody(Object body) {
        postJson(body);
    }

    public void postBody(Object body) {
        postJson(body);
    }

    public void executeBody(Object body) {
        postJson(body);
    }

    public void setBody(Object body) {
        postJson(body);
    }

    public void setRequestBean(Object body) {
        postJson(body);
    }

    public void postWithoutParams() {
        postMap(null);
    }

    public void requestWithDefaultsPost() {
        postMap(null);
    }

    public void execute() {
        postMap(null);
    }

    public void postJson() {
        postMap(null);
    }

    public void request() {
        postMap(null);
    }

    /*----------------------------------------------------------------------- GET, query params */

    @SuppressWarnings("unchecked")
    private void getMap(Map<String, ?> params) {
        get((Map<String, Object>) params);
    }

    public void getWithParams(Map<String, ?> params) {
        getMap(params);
    }

    public void query(Map<String, ?> params) {
        getMap(params);
    }

    public void requestGet(Map<String, ?> params) {
        getMap(params);
    }

    public void getWithoutParams() {
        getMap(null);
    }

    public void requestWithDefaults() {
        getMap(null);
    }

    public void withoutParams() {
        getMap(null);
    }

    public void requestWithoutParams() {
        getMap(null);
    }

    /*------------------------------------------------------------------------ upload, multipart */

    @SuppressWarnings("unchecked")
    private void uploadMap(Map<String, ?> params) {
        uploadImages((Map<String, Object>) params);
    }

    public void upload(Map<String, ?> params) {
        uploadMap(params);
    }

    public void uploadWithParams(Map<String, ?> params) {
        uploadMap(params);
    }

    public void uploadFile(Map<String, ?> params) {
        uploadMap(params);
    }

    /*------------------------------------------------------------------------------- callbacks */

    /**
     * Result callback. Every method has an empty body, so a subclass overrides only what it
     * needs; onError passes on to onFailure, so either one sees every error.
     */
    public abstract static class Callback2<T> {
        private Map<String, Object> params;

        public void onSuccess(T data) {
        }

        public void onError(ResponseBean bean) {
            onFailure(bean);
        }

        public void onFailure(ResponseBean bean) {
        }

        public Map<String, Object> getParams() {
            return params;
        }

        public void setParams(Map<String, Object> params) {
            this.params = params;
        }

        public Map<String, Object> getSaveParams() {
            return params;
        }

        public Map<String, Object> getRequestParams() {
            return params;
        }

        public void setSaveParams(Map<String, Object> saveParams) {
            this.params = saveParams;
        }
    }

    public abstract static class Callback<T> extends Callback2<T> {
    }

    public abstract static class ResponseCallback<T> extends Callback2<T> {
    }

    public interface OnResultListener<T> {
        void onResult(T data);

        void onError(ResponseBean bean);
    }
}
