/*
 * Defines the user-info call at /v1/UserInfo/getByRefresh on the user host group. The reply is
 * parsed into a ResponseBean of UserInfoResponseBean, and the anonymous TypeReference keeps that
 * generic type for Jackson.
 */
package app.user.fission.request;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.home.bean.UserInfoResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class UserInfoRequest extends BaseRequest<ResponseBean<UserInfoResponseBean>> {
    @Override
    public String getHostType() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<UserInfoResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/getByRefresh";
    }
}
