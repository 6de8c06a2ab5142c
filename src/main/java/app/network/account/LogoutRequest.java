/*
 * Describes the logout endpoint on the user service. BaseRequest is given the base URL, this path,
 * and a TypeReference that decodes the reply as a plain ResponseBean without a typed payload.
 */
package app.network.account;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 注销接口
 */
public class LogoutRequest extends BaseRequest {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean>() {};
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/logout";
    }
}
