package app.net.base;

import com.fasterxml.jackson.core.type.TypeReference;

import app.network.base.BaseRequest;

/**
 * BaseRequest under its other names: getResponseType is createTypeReference and
 * shouldParseResponse is isWrapResponse.
 */
public abstract class ApiRequest<T> extends BaseRequest<T> {

    public TypeReference getResponseType() {
        return null;
    }

    public boolean shouldParseResponse() {
        return true;
    }

    @Override
    public TypeReference createTypeReference() {
        return getResponseType();
    }

    @Override
    public boolean isWrapResponse() {
        return shouldParseResponse();
    }

    public abstract static class RequestCallback2<T> extends BaseRequest.Callback2<T> {
    }

    public abstract static class RequestCallback<T> extends BaseRequest.Callback2<T> {
    }

    public abstract static class Callback<T> extends BaseRequest.Callback<T> {
    }
}
