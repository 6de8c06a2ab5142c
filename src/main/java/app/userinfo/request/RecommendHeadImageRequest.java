/*
 * Describes the recommended-avatar endpoint on the user host, with replies parsed into a
 * ResponseBean that carries RecommendPhotoData.
 */
package app.userinfo.request;

import com.fasterxml.jackson.core.type.TypeReference;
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
    public TypeReference getResponseType() {
        // The full generic type lets Jackson build the nested RecommendPhotoData instead of a
        // plain map.
        return new TypeReference<ResponseBean<RecommendPhotoData>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_image_recommend";
    }
}
