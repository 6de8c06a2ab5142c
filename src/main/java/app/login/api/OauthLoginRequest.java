/*
 * Describes the /v1/Login/oauthLogin call on ApiUrls.userHost. The TypeReference keeps the generic
 * ResponseBean<LoginResponseBean>, so the login payload comes back as a LoginResponseBean.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class OauthLoginRequest extends ApiRequest<ResponseBean<LoginResponseBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/Login/oauthLogin";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<LoginResponseBean>>() {
        };
    }
}
