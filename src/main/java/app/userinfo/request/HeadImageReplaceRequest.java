/*
 * Describes the head-image replace endpoint on the user host, with replies parsed into an untyped
 * ResponseBean.
 */
package app.userinfo.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 更换头像
 */
public class HeadImageReplaceRequest extends ApiRequest<ResponseBean> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The anonymous subclass keeps the type information that Jackson needs.
        return new TypeReference<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_image_replace";
    }
}
