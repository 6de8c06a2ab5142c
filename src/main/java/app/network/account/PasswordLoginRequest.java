/*
 * Describes the v2 username-and-password login endpoint. BaseRequest gets the user service base
 * URL, this path, and a TypeReference so the reply decodes as ResponseBean wrapping
 * LoginResponseBean, like the other login requests.
 */
package app.network.account;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 账号密码登录
 */
public class PasswordLoginRequest  extends BaseRequest<ResponseBean<LoginResponseBean>> {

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
        return "/v2/Login/bypassword";
    }
}
