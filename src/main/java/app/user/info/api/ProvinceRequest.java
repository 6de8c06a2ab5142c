/*
 * Fetches provinces from the user service. Unlike its siblings, it declares String as the result,
 * returns false from isWrapResponse and supplies no TypeReference, so no ResponseBean wrapper is
 * declared.
 */
package app.user.info.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 获取省份
 */
public class ProvinceRequest extends BaseRequest<String> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public String getPath() {
        return "v1/UserInfo/province";
    }

    @Override
    public boolean isWrapResponse() {
        return false;
    }

    @Override
    public TypeReference createTypeReference() {
        return null;
    }
}
