/*
 * Describes the /v2/Register/username call on ApiUrls.userHost. The response is read as
 * ResponseBean<LoginResponseBean>, the same type the login requests use, through an anonymous
 * TypeReference subclass.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

// 用户名注册
public class RegisterUsernameRequest extends ApiRequest<ResponseBean<LoginResponseBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v2/Register/username";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<LoginResponseBean>>() {
        };
    }
}
