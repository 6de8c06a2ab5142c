package app.userinfo.request;

import com.galravex.legendbox.main.user.info.bean.RecommendPhotoData;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import app.net.base.ApiUrls;

/**
 * 推荐头像
 */
public class RecommendHeadImageRequest extends ApiRequest<ResponseBean<RecommendPhotoData>> {

    @Override
    public String getBaseUrl() {
        return ApiUrls.userHost;
    }

    @Override
    public g.g.a.b.w.b getResponseType() {
        // The anonymous subclass keeps the full nested type ResponseBean<RecommendPhotoData>
        // available despite erasure.
        return new g.g.a.b.w.b<ResponseBean<RecommendPhotoData>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_image_recommend";
    }
}
