/*
 * Fetches the current user's playing-games list. requestPlayingGame builds a MyGamesRequest,
 * passes its success or error to the PlayingListener held in callback, and posts it with an
 * optional sub-account parameter. setCallback must be called before the response arrives for the
 * result to be seen. onDestroy clears the listener, so later responses are dropped.
 */
package com.galravex.legendbox.main.game.model;

import app.playing.contract.PlayingListener;
import app.playing.request.MyGamesRequest;
import app.network.base.BaseRequest;
import app.storage.UserInfoPrefs;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.game.bean.PlayingGameResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 正在玩游戏 - 接口通讯
 */

public class PlayingGameModel extends BaseModel {
    public PlayingListener callback;// 回调

    public void requestPlayingGame() {
        BaseRequest<ResponseBean<PlayingGameResponseBean>> request = new MyGamesRequest();
        // Each branch reads callback when the response arrives, not when the request was sent, so
        // a response that comes after onDestroy goes nowhere.
        request.setCallback(new BaseRequest.Callback2<ResponseBean<PlayingGameResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<PlayingGameResponseBean> response) {
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onError(ResponseBean error) {
                if (callback != null) {
                    callback.onFailure(error);
                }
            }
        });

        // Example: uid 100 with child uid 205 sends sub_uid=205, while child uid 100 or child uid
        // 0 sends an empty map.
        Map<String, Object> map = new HashMap<>();
        // 子账号与主账号不同时才带上子账号id
        if (UserInfoPrefs.getChildUid() != UserInfoPrefs.getUid() && UserInfoPrefs.getChildUid() > 0) {
            map.put("sub_uid", UserInfoPrefs.getChildUid());
        }
        request.postWithParams(map);
    }

    @Override
    public void onDestroy() {
        callback = null;
    }

    public void setCallback(PlayingListener callback) {
        this.callback = callback;
    }
}
