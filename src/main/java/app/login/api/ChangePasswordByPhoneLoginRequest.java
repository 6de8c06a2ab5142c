/*
 * Describes the /v2/PassWord/changeByPhoneLogin call on ApiUrls.userHost. The response is read as
 * a plain ResponseBean, so callers get only the wrapper and no typed data.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class ChangePasswordByPhoneLoginRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v2/PassWord/changeByPhoneLogin";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }
}
