/*
 * Describes the province endpoint on the user host, whose reply body is kept as a raw String and
 * not parsed.
 */
package app.userinfo.request;

import com.fasterxml.jackson.core.type.TypeReference;
import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 省区
 */

public class ProvinceRequest extends ApiRequest<String> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // No type is needed, since shouldParseResponse returns false.
        return null;
    }

    @Override
    public String getPath() {
        return "v1/UserInfo/province";
    }

    @Override
    public boolean shouldParseResponse() {
        return false;
    }
}
