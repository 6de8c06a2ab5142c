/*
 * Pairs the firmRecommend endpoint under gameindex with its response type, so the reply is read as
 * a ResponseBean wrapping a GameDetailRecommendResponseBean.
 */
package app.gamedetail.request;

import app.network.base.BaseRequest;

import com.fasterxml.jackson.core.type.TypeReference;
import com.galravex.legendbox.main.detail.bean.GameDetailRecommendResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class FirmRecommendRequest extends BaseRequest<ResponseBean<GameDetailRecommendResponseBean>> {

    /**
     * The anonymous subclass keeps the nested generic type visible to Jackson at runtime.
     */
    @Override
    public TypeReference createTypeReference() {
        return new TypeReference<ResponseBean<GameDetailRecommendResponseBean>>() {
        };
    }

    @Override
    public String getApiPath() {
        return "/v1/homeapi/gameindex/firmRecommend";
    }
}
