/*
 * Defines the call for another user's info at /v1/UserInfo/other_user_info on the user host group.
 * It is parsed into a ResponseBean of OtherUserInfoData, and the TypeReference subclass keeps the
 * generic type for Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.OtherUserInfoData;
import com.galravex.legendbox.network.bean.ResponseBean;

public class OtherUserInfoRequest extends BaseRequest<ResponseBean<OtherUserInfoData>> {
    @Override
    public String getHostType() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<OtherUserInfoData>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/other_user_info";
    }
}
