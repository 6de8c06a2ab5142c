/*
 * Describes the /v1/PassWord/changeNoPwd call on ApiUrls.userHost. The empty anonymous
 * TypeReference subclass exists only to carry ResponseBean as the response type, and no payload
 * type is declared.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 无需输入原密码，直接修改密码。
 * */
public class ChangePasswordNoPwdRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/PassWord/changeNoPwd";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }
}
