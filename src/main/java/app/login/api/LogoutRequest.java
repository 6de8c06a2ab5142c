/*
 * Describes the /v1/UserInfo/logout call on ApiUrls.userHost. The class extends ApiRequest without
 * a type argument, while getResponseType still names a plain ResponseBean.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 退出接口。
 * */
public class LogoutRequest extends ApiRequest {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/logout";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }
}
