/*
 * Follows the same pattern for /v2/PassWord/changeByPhone: the host is ApiUrls.userHost, the path
 * is fixed, and the TypeReference makes the response a bare ResponseBean with no typed payload.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class ChangePasswordByPhoneRequest extends ApiRequest<ResponseBean> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v2/PassWord/changeByPhone";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }
}
