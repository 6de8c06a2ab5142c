/*
 * Defines the gameInfo API call: its path and a response read as a ResponseBean wrapping a
 * GameDetailResponseBean.
 */
package app.detail.gift.request;

import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import app.net.base.ApiRequest;
import com.fasterxml.jackson.core.type.TypeReference;

/**
 * 功能描述：游戏详情页面的基本信息
 */
public class GameInfoRequest extends ApiRequest<ResponseBean<GameDetailResponseBean>> {
    /**
     * The anonymous TypeReference subclass keeps the generic argument at runtime, so Jackson can
     * fill the inner detail bean.
     */
    @Override
    public TypeReference getResponseType() {
        return new TypeReference<ResponseBean<GameDetailResponseBean>>() {
        };
    }

    @Override
    public String getPath() {
        return "/v1/homeapi/gameindex/gameInfo";
    }
}
