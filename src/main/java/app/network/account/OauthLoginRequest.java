/*
 * Describes the third-party (OAuth) login endpoint. BaseRequest gets the user service base URL,
 * the path, and a TypeReference so the reply decodes as ResponseBean wrapping LoginResponseBean,
 * the same shape as the other logins.
 */
package app.network.account;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 第三方登录接口
 */
public class OauthLoginRequest  extends BaseRequest<ResponseBean<LoginResponseBean>> {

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
        return "/v1/Login/oauthLogin";
    }
}
