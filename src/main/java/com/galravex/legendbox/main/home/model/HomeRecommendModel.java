/*
 * Serves the home recommend screen with three independent fetches: today's new servers (optionally
 * filtered), the banner, and search-box hints, each reporting to the same HomeDataCallback.
 * New-server requests share the listener field, while banner and hints each build their own
 * callback per call. setPresenter must run before responses arrive. onDestroy nulls the presenter
 * so any result landing afterwards is discarded.
 */
package com.galravex.legendbox.main.home.model;

import app.home.api.BannerRequest;
import app.home.api.TodayNewServerRequest;
import app.home.contract.HomeDataCallback;
import app.search.api.SearchFrameHintRequest;
import app.network.base.BaseRequest;

import android.util.Log;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.home.bean.BannerBean;
import com.galravex.legendbox.main.home.bean.TodayServicesBean;
import com.galravex.legendbox.main.search.bean.SearchFrameHintBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.Map;

public class HomeRecommendModel extends BaseModel {
    public HomeDataCallback presenter;

    public void setPresenter(HomeDataCallback presenter) {
        this.presenter = presenter;
    }

    public void loadTodayServices() {
        Map<String, Integer> params = new HashMap<>();
        // Unfiltered request: only the fixed page size of 10 is sent.
        params.put("size", 10);

        BaseRequest<ResponseBean<TodayServicesBean>> baseRequest = new TodayNewServerRequest();
        baseRequest.setCallback(listener);
        baseRequest.postWithParams(params);
    }

    public void loadTodayServicesFiltered(Map<String, Integer> params) {
        // Adds size to the caller's map, overwriting any value, so the map must be non-null and
        // writable.
        params.put("size", 10);

        BaseRequest<ResponseBean<TodayServicesBean>> baseRequest = new TodayNewServerRequest();
        baseRequest.setCallback(listener);
        baseRequest.postWithParams(params);
    }

    public void loadBanner() {
        // The banner is posted with no parameters; a success reaches onBannerLoaded only while a
        // presenter is set.
        BaseRequest<ResponseBean<BannerBean>> request = new BannerRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BannerBean>>() {
            @Override
            public void onSuccess(ResponseBean<BannerBean> result) {
                Log.i(getClass().getSimpleName(), "onRequestSuccess: callback=" + null);
                if (presenter != null) {
                    Log.i(getClass().getSimpleName(), "onRequestSuccess: ");
                    presenter.onBannerLoaded(result);
                }
            }

            @Override
            public void onError(ResponseBean error) {
                if (presenter != null) {
                    presenter.onSearchHintFailure(error);
                }
            }
        });
        request.postWithoutParams();
    }

    public void loadSearchHints() {
        // Hints use a GET with no parameters, and a success is passed to onSearchHintLoaded when a
        // presenter is set.
        BaseRequest<ResponseBean<SearchFrameHintBean>> baseRequest = new SearchFrameHintRequest();
        baseRequest.setCallback(new BaseRequest.Callback2<ResponseBean<SearchFrameHintBean>>() {
            @Override
            public void onSuccess(ResponseBean<SearchFrameHintBean> result) {
                if (presenter != null) {
                    presenter.onSearchHintLoaded(result);
                }
            }

            @Override
            public void onError(ResponseBean error) {

            }
        });
        baseRequest.getWithoutParams();
    }

    //今日新服数据回调
    public final BaseRequest.Callback2<ResponseBean<TodayServicesBean>> listener = new BaseRequest.Callback2<ResponseBean<TodayServicesBean>>() {
        // Delivers new-server results from both load methods to onTodayServicesLoaded, and their
        // errors to onFailure.
        @Override
        public void onSuccess(ResponseBean<TodayServicesBean> result) {
            if (presenter != null) {
                presenter.onTodayServicesLoaded(result);
            }
        }

        @Override
        public void onError(ResponseBean error) {
            if (presenter != null) {
                presenter.onFailure(error);
            }
        }
    };

    /**
     * Clearing presenter turns every callback in this class into a no-op after teardown, since
     * each one checks it before forwarding.
     */
    @Override
    public void onDestroy() {
        presenter = null;
    }
}
