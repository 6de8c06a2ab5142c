/*
 * Describes the recommended-avatar call on the user service host at
 * /v1/UserInfo/head_image_recommend. Its reply is typed as a ResponseBean carrying
 * RecommendPhotoData.
 */
package app.user.info.api;

import app.network.base.BaseRequest;
import app.network.base.UrlConfig;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.user.info.bean.RecommendPhotoData;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 推荐头像
 */
public class HeadImageRecommendRequest extends BaseRequest<ResponseBean<RecommendPhotoData>> {

    @Override
    public String getBaseUrl() {
        return UrlConfig.userUrl;
    }

    @Override
    public TypeReference createTypeReference() {
        // The anonymous subclass keeps the full generic type ResponseBean<RecommendPhotoData>
        // available at runtime despite erasure.
        return new TypeReference<ResponseBean<RecommendPhotoData>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/UserInfo/head_image_recommend";
    }
}
