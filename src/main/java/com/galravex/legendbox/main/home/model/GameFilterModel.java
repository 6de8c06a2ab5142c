/*
 * Loads version and label options by posting a VersionAndTagRequest with no parameters, and passes
 * the VersionAndLabelBean result or error to a VersionLabelCallback. It implements the
 * VersionLabelListener contract: bindCallback stores the receiver and clearSelection starts the
 * fetch, so bindCallback must come first for results to be delivered.
 */
package com.galravex.legendbox.main.home.model;

import app.home.api.VersionAndTagRequest;
import app.home.contract.VersionLabelCallback;
import app.home.contract.VersionLabelListener;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.home.bean.VersionAndLabelBean;
import com.galravex.legendbox.network.bean.ResponseBean;

public class GameFilterModel extends BaseModel implements VersionLabelListener {

    public VersionLabelCallback presenter;

    @Override
    public void bindCallback(VersionLabelCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void clearSelection() {
        BaseRequest<ResponseBean<VersionAndLabelBean>> request = new VersionAndTagRequest();
        // Presenter is checked when the response lands, so a fetch that finishes after onDestroy
        // is ignored.
        request.setCallback(new BaseRequest.Callback2<ResponseBean<VersionAndLabelBean>>() {

            @Override
            public void onSuccess(ResponseBean<VersionAndLabelBean> response) {
                if (presenter != null) {
                    presenter.onVersionAndLabelLoaded(response);
                }
            }

            @Override
            public void onError(ResponseBean error) {
                if (presenter != null) {
                    presenter.onFailure(error);
                }
            }
        });

        request.postWithoutParams();
    }

    @Override
    public void onDestroy() {
        presenter = null;
    }
}
