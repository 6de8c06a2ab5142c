/*
 * Describes the user-host request for another user's profile data, parsed as a ResponseBean
 * carrying OtherUserInfoData.
 */
package app.user.follow.api;

import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;
import com.fasterxml.jackson.core.type.TypeReference;

public class OtherUserInfoRequest extends ApiRequest<ResponseBean<OtherUserInfoData>> {
    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the generic argument through erasure so Jackson knows the
        // payload class.
        return new TypeReference<ResponseBean<OtherUserInfoData>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/other_user_info";
    }

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }
}
