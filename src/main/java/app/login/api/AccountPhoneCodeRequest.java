/*
 * Describes the /v1/UserAccount/accountPhoneCode call on ApiUrls.userHost. The empty anonymous
 * TypeReference subclass keeps ResponseBean as the response type at runtime, and no payload type
 * is declared.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class AccountPhoneCodeRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/UserAccount/accountPhoneCode";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }
}
