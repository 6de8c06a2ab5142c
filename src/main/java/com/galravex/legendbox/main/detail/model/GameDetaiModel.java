package com.galravex.legendbox.main.detail.model;

import app.game.detail.contract.GameDetailLoadCallback;
import app.gamedetail.request.GameInfoRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.detail.bean.GameDetailResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class GameDetaiModel extends BaseModel {

    public GameDetailLoadCallback listener;

    @Override
    public void onDestroy() {
        listener = null;
    }

    /**
     * Builds a fresh map per call, so calls never share parameters; for boxGameId 12 the request
     * runs with {box_game_id: 12}.
     */
    public void loadGameDetail(int boxGameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("box_game_id", boxGameId);

        BaseRequest<ResponseBean<GameDetailResponseBean>> request = new GameInfoRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameDetailResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameDetailResponseBean> response) {
                // The null check lets a response arrive after onDestroy or before setListener
                // without a NullPointerException.
                if (listener != null) {
                    listener.onGameDetailLoaded(response);
                }
            }

            @Override
            public void onError(ResponseBean response) {
                if (listener != null) {
                    listener.onGameDetailFailed(response);
                }
            }
        });
        request.execute(params);
    }

    public void setListener(GameDetailLoadCallback listener) {
        this.listener = listener;
    }
}
