/*
 * Loads the list of selectable games with a POST that has no parameters and hands the reply to the
 * GameSelectCallback: onSelectLoaded on success, onSelectError on failure. The listener is read
 * when the reply arrives, so it must be set before that moment. After onDestroy clears it, a late
 * reply is dropped.
 */
package com.galravex.legendbox.main.wallet.model;

import app.network.base.BaseRequest;
import app.wallet.GameSelectRequest;
import app.wallet.contract.GameSelectCallback;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.wallet.bean.GameSelectResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 游戏选择 数据层
 */
public class GameSelectModel extends BaseModel {

    public GameSelectCallback listener;

    public void loadGames() {
        BaseRequest<ResponseBean<GameSelectResponseBean>> request = new GameSelectRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameSelectResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameSelectResponseBean> result) {
                if (getListener() != null) {
                    getListener().onSelectLoaded(result);
                }
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) {
                    getListener().onSelectError(result);
                }
            }
        });

        request.postWithoutParams();
    }

    public void setListener(GameSelectCallback listener) {
        this.listener = listener;
    }

    private GameSelectCallback getListener() {
        return listener;
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}
