/*
 * Describes the avatar upload endpoint on the user host, with replies parsed as a ResponseBean
 * whose data is a String.
 */
package app.userinfo.request;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 上传头像
 */

public class HeadImageUploadRequest extends ApiRequest<ResponseBean<String>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public TypeReference getResponseType() {
        // The nested generic keeps the data field typed as String after parsing.
        return new TypeReference<ResponseBean<String>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_img_upload";
    }
}
