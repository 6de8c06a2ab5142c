/*
 * Posts a GameSortRequest with the caller's filters plus a fixed page size, and passes the
 * FindServiceBean list, or the failure, to a FindServiceCallback. The single listener field is
 * shared by every request and reads presenter when a response arrives, so responses after
 * onDestroy are dropped.
 */
package com.galravex.legendbox.main.home.model;

import app.home.api.GameSortRequest;
import app.home.contract.FindServiceCallback;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.home.bean.FindServiceBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.List;
import java.util.Map;

public class FindServiceModel extends BaseModel {
    public FindServiceCallback presenter;

    public void setPresenter(FindServiceCallback presenter) {
        this.presenter = presenter;
    }

    public void loadFindServices(Map<String, Object> params) {
        // Changes the caller's map: size is forced to 10, overwriting any value, and a null map
        // throws here before any request is made.
        params.put("size", 10);
        BaseRequest<ResponseBean<List<FindServiceBean>>> request = new GameSortRequest();
        request.setCallback(listener);
        request.postWithParams(params);
    }

    public final BaseRequest.Callback2<ResponseBean<List<FindServiceBean>>> listener
            = new BaseRequest.Callback2<ResponseBean<List<FindServiceBean>>>() {
        @Override
        public void onSuccess(ResponseBean<List<FindServiceBean>> result) {
            if (presenter != null) {
                presenter.onServicesLoaded(result);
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
