/*
 * Defines the check_phone_code call under UrlConfig.userUrl, whose response is read as a
 * ResponseBean wrapping VerifyUnCodeBean. The anonymous TypeReference subclass keeps the nested
 * generic type for Jackson despite erasure.
 */
package app.user.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.login.bean.VerifyUnCodeBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class CheckPhoneCodeRequest extends BaseRequest<ResponseBean<VerifyUnCodeBean>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<VerifyUnCodeBean>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/UserInfo/check_phone_code";
    }
}
