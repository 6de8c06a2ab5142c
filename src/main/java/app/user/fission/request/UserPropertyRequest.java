/*
 * Defines the call at /v1/UserHomePage/data_summary_num on the user host group. The reply is
 * parsed into a ResponseBean of UserPropertyData, and the anonymous TypeReference subclass keeps
 * that generic type for Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.UserPropertyData;
import com.galravex.legendbox.network.bean.ResponseBean;

public class UserPropertyRequest extends BaseRequest<ResponseBean<UserPropertyData>> {
    @Override
    public String getHostType() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<UserPropertyData>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserHomePage/data_summary_num";
    }
}
