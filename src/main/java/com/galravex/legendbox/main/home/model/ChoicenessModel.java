/*
 * Posts a DelicateGameRequest for ChoicenessGameBean results, with or without caller-supplied
 * filters, and passes the response through one shared listener to a ChoicenessGameCallback. The
 * presenter must be set with setPresenter before a response arrives. onDestroy clears it, so any
 * later response is dropped.
 */
package com.galravex.legendbox.main.home.model;

import app.home.api.DelicateGameRequest;
import app.home.contract.ChoicenessGameCallback;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.home.bean.ChoicenessGameBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class ChoicenessModel extends BaseModel {
    public ChoicenessGameCallback presenter;

    public void setPresenter(ChoicenessGameCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * 精品游戏
     */
    public void loadTodayServices() {
        // Page size is fixed at 10, and no other parameter is sent.
        Map<String, Object> params = new HashMap<>();
        params.put("size", 10);

        BaseRequest<ResponseBean<ChoicenessGameBean>> baseRequest = new DelicateGameRequest();
        baseRequest.setCallback(listener);
        baseRequest.postWithParams(params);
    }

    public void loadTodayServicesFiltered(Map<String, Object> params) {
        // Writes size into the caller's map, replacing any size it held, so the map must be
        // non-null and mutable.
        params.put("size", 10);

        BaseRequest<ResponseBean<ChoicenessGameBean>> baseRequest = new DelicateGameRequest();
        baseRequest.setCallback(listener);
        baseRequest.postWithParams(params);
    }

    /**
     * Reads presenter when the response arrives rather than when the request is sent, so one
     * instance serves both load methods.
     */
    public final BaseRequest.Callback2<ResponseBean<ChoicenessGameBean>> listener
            = new BaseRequest.Callback2<ResponseBean<ChoicenessGameBean>>() {
        @Override
        public void onSuccess(ResponseBean<ChoicenessGameBean> response) {
            if (presenter != null) {
                presenter.onChoicenessLoaded(response);
            }
        }

        @Override
        public void onError(ResponseBean error) {
            if (presenter != null) {
                presenter.onFailure(error);
            }
        }
    };

    @Override
    public void onDestroy() {
        presenter = null;
    }

}
