/*
 * Describes the /v2/UserInfo/UnbindPhoneByToken call on ApiUrls.userHost. The mixed-case path is
 * returned exactly as written, and the response is read as an untyped ResponseBean.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class UnbindPhoneByTokenRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v2/UserInfo/UnbindPhoneByToken";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }
}
