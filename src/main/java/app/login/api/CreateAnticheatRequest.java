/*
 * Describes the /v1/WyAnticheat/createAnticheat call on ApiUrls.userHost. Its response is read as
 * an untyped ResponseBean through the anonymous TypeReference subclass.
 */
package app.login.api;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

public class CreateAnticheatRequest extends ApiRequest<ResponseBean> {
    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public String getPath() {
        return "/v1/WyAnticheat/createAnticheat";
    }

    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean>() {
        };
    }
}
