package app.userinfo.request;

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
    public g.g.a.b.w.b getResponseType() {
        // Captures ResponseBean<String>, the same type that HeadImageCallback.onUploadSuccess
        // receives.
        return new g.g.a.b.w.b<ResponseBean<String>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_img_upload";
    }
}
