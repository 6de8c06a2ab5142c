/*
 * Builds ranking queries for GameRankRequest, either from typed filter arguments or from a
 * ready-made map, and sends each result through a shared listener to a RankingCallback. Both paths
 * force a page size of 10. onDestroy clears the presenter so late results are dropped.
 */
package com.galravex.legendbox.main.home.model;

import app.home.ui.HomeExtras;
import app.home.api.GameRankRequest;
import app.home.contract.RankingCallback;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.home.bean.RankingBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class HomeRankingModel extends BaseModel {
    public RankingCallback presenter;

    public void setPresenter(RankingCallback presenter) {
        this.presenter = presenter;
    }

    /**
     * Only set filters are sent: versionid and tag are left out when they equal HomeExtras.NONE,
     * and page is left out unless it is positive. For example, type 1, versionid NONE, tag 5 and
     * page 0 post {type=1, tag=5, size=10}.
     */
    public void loadRankingByFilter(int type, int versionid, int tag, int page) {
        Map<String, Integer> params = new HashMap<>();
        params.put("type", type);
        if (versionid != HomeExtras.NONE) {
            params.put("versionid", versionid);
        }
        if (tag != HomeExtras.NONE) {
            params.put("tag", tag);
        }
        if (page > 0) {
            params.put("page", page);
        }
        params.put("size", 10);

        BaseRequest<ResponseBean<RankingBean>> request = new GameRankRequest();
        request.setCallback(listener);
        request.postWithParams(params);
    }

    public void loadRanking(Map<String, Integer> params) {
        // Writes size into the caller's map, replacing any existing entry.
        params.put("size", 10);

        BaseRequest<ResponseBean<RankingBean>> request = new GameRankRequest();
        request.setCallback(listener);
        request.postWithParams(params);
    }

    public final BaseRequest.Callback2<ResponseBean<RankingBean>> listener = new BaseRequest.Callback2<ResponseBean<RankingBean>>() {
        @Override
        public void onSuccess(ResponseBean<RankingBean> result) {
            if (presenter != null) {
                presenter.onRankingLoaded(result);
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
