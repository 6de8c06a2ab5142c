/*
 * Describes the user-host request that fetches user info on refresh, read as a ResponseBean around
 * UserInfoResponseBean.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.UserInfoResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class UserInfoRequest extends ApiRequest<ResponseBean<UserInfoResponseBean>> {
    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps UserInfoResponseBean as the payload type after erasure.
        return new TypeReference<ResponseBean<UserInfoResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/getByRefresh";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }
}
