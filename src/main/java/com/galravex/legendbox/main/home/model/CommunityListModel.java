/*
 * Fetches the community list with a GET that takes no parameters. It hands the CommunityListBean
 * response, or the error, to a CommunityListCallback set through setPresenter. onDestroy clears
 * that presenter, after which responses are ignored.
 */
package com.galravex.legendbox.main.home.model;

import app.home.api.CommunityListRequest;
import app.home.contract.CommunityListCallback;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.home.bean.CommunityListBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class CommunityListModel extends BaseModel {
    public CommunityListCallback presenter;

    public void setPresenter(CommunityListCallback presenter) {
        this.presenter = presenter;
    }

    public void loadCommunityList() {
        BaseRequest<ResponseBean<CommunityListBean>> request = new CommunityListRequest();
        // Each call builds a fresh request and callback. The callback checks presenter on arrival,
        // so a list that returns after onDestroy is discarded.
        request.setCallback(new BaseRequest.Callback2<ResponseBean<CommunityListBean>>() {

            @Override
            public void onSuccess(ResponseBean<CommunityListBean> result) {
                if (presenter != null) {
                    presenter.onCommunityListLoaded(result);
                }
            }

            @Override
            public void onError(ResponseBean error) {
                if (presenter != null) {
                    presenter.onFailure(error);
                }
            }
        });
        request.getWithoutParams();
    }

    @Override
    public void onDestroy() {
        presenter = null;
    }
}
