package app.userinfo.request;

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
    public g.g.a.b.w.b getResponseType() {
        // Anonymous subclass, so the ResponseBean type argument is kept in the class signature.
        return new g.g.a.b.w.b<ResponseBean>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_image_replace";
    }
}
