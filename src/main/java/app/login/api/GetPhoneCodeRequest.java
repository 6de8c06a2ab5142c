/*
 * Describes the get_phone_code call under /v1/UserInfo on ApiUrls.userHost. Its TypeReference
 * names ResponseBean<GetCodeBean>, so the response payload is read into a GetCodeBean instead of
 * being left untyped.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.GetCodeBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class GetPhoneCodeRequest extends ApiRequest<ResponseBean<GetCodeBean>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/get_phone_code";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GetCodeBean>>() {
        };
    }
}
