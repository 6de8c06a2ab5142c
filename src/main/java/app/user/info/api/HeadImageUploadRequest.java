/*
 * Describes the avatar-upload call on the user service host at /v1/UserInfo/head_img_upload. The
 * reply is typed as ResponseBean<String>, the same shape that ModifyCallback.onSuccess receives.
 */
package app.user.info.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 头像上传
 */
public class HeadImageUploadRequest extends BaseRequest<ResponseBean<String>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<String>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_img_upload";
    }
}
