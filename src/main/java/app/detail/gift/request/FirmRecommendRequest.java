/*
 * Defines the firmRecommend API call: its path and a response read as a ResponseBean wrapping a
 * GameDetailRecommendResponseBean.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.GameDetailRecommendResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：精选推荐
 */
public class FirmRecommendRequest extends ApiRequest<ResponseBean<GameDetailRecommendResponseBean>> {
    /**
     * The anonymous TypeReference subclass keeps the nested generic type, so Jackson can build the
     * recommendation bean inside the wrapper.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameDetailRecommendResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/gameindex/firmRecommend";
    }
}
