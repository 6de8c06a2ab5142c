/*
 * Describes the profile-edit endpoint on the user host, with replies parsed into an untyped
 * ResponseBean.
 */
package app.userinfo.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 编辑资料
 */

public class ProfileEditRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass captures the type for Jackson.
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/edit_profile";
    }
}
