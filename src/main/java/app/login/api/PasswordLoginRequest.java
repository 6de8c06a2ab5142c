/*
 * Describes password login at /v2/Login/bypassword on ApiUrls.userHost. Like the other login
 * calls, it reads ResponseBean<LoginResponseBean>, and the anonymous TypeReference subclass
 * preserves that generic type for parsing.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.LoginResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class PasswordLoginRequest extends ApiRequest<ResponseBean<LoginResponseBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v2/Login/bypassword";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<LoginResponseBean>>() {
        };
    }
}
