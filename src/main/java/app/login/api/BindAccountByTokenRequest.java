/*
 * Describes the bindAccountByToken call under /v1/UserInfo on ApiUrls.userHost. Its TypeReference
 * keeps the full generic type ResponseBean<LoginResponseBean>, so Jackson reads the nested account
 * data into a LoginResponseBean.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 账号绑定
 * 成功返回账号信息
 * */
public class BindAccountByTokenRequest extends ApiRequest<ResponseBean<LoginResponseBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/bindAccountByToken";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<LoginResponseBean>>() {
        };
    }
}
