/*
 * Fetches the full game list with a request that has no parameters and passes the response or
 * error to the callback it holds.
 */
package com.galravex.legendbox.main.community.model;

import app.community.games.request.AllGameRequest;
import app.community.games.view.AllGameCallback;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.community.bean.AllGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * <p>功能描述：查询所有游戏</p>
 *
 */
public class AllGameModel extends BaseModel {

    public AllGameCallback callback;

    public void setCallback(AllGameCallback callback) {
        this.callback = callback;
    }

    public void requestAllGames() {
        BaseRequest<ResponseBean<AllGameBean>> request = new AllGameRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<AllGameBean>>() {
            @Override
            public void onSuccess(ResponseBean<AllGameBean> responseBean) {
                // The callback is read when the response arrives, not when the request is sent, so
                // a response after onDestroy is dropped.
                if (callback != null) {
                    callback.onSuccess(responseBean);
                }
            }

            @Override
            public void onError(ResponseBean responseBean) {
                if (callback != null) {
                    callback.onError(responseBean);
                }
            }
        });
        request.postWithoutParams();
    }

    @Override
    public void onDestroy() {
        // Clearing the reference stops a pending request from reaching a screen that has gone.
        this.callback = null;
    }
}
