/*
 * Describes the user-host request for the home page summary counts, parsed as a ResponseBean
 * carrying UserPropertyData.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.UserPropertyData;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class UserPropertyRequest extends ApiRequest<ResponseBean<UserPropertyData>> {
    @Override
    public TypeReference getResponseType() {
        // Subclassing TypeReference keeps the generic payload type so Jackson returns
        // UserPropertyData.
        return new TypeReference<ResponseBean<UserPropertyData>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserHomePage/data_summary_num";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }
}
