/*
 * Describes the v2 username registration endpoint. BaseRequest gets the user service base URL, the
 * path, and a TypeReference. The reply decodes as ResponseBean wrapping LoginResponseBean, the
 * same payload the login requests return.
 */
package app.network.account;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 用户名注册接口
 */
public class RegisterUsernameRequest extends BaseRequest<ResponseBean<LoginResponseBean>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<LoginResponseBean>>() {};
    }

    @Override
    public String getPath() {
        return "/v2/Register/username";
    }
}
