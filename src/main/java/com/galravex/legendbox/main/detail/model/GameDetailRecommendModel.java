package com.galravex.legendbox.main.detail.model;

import app.game.detail.contract.GameDetailRecommendCallback;
import app.gamedetail.request.FirmRecommendRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.detail.bean.GameDetailRecommendResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

public class GameDetailRecommendModel extends BaseModel {

    public GameDetailRecommendCallback listener;

    @Override
    public void onDestroy() {
        listener = null;
    }

    /**
     * params go to execute unchanged; unlike the comment loaders, this method adds no paging key,
     * so any such key must come from the caller.
     */
    public void loadRecommend(Map<String, Object> params) {
        BaseRequest<ResponseBean<GameDetailRecommendResponseBean>> request = new FirmRecommendRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameDetailRecommendResponseBean>>() {

            @Override
            public void onSuccess(ResponseBean<GameDetailRecommendResponseBean> response) {
                if (listener != null) {
                    listener.onRecommendLoaded(response);
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onRecommendFailed(response);
                }
            }
        });
        request.execute(params);
    }

    public void setListener(GameDetailRecommendCallback listener) {
        this.listener = listener;
    }
}
