/*
 * Issues three network loads for the coupon game-recharge screen and forwards each result to one
 * RechargeDataCallback: the game's amount gears, the user's balance, and the account list. Each
 * load builds a request, attaches a Callback2 whose success and failure branches call the
 * callback, then fires the request. Every branch checks the shared presenter field first, so
 * results that arrive after onDestroy has cleared it are dropped.
 */
package com.galravex.legendbox.main.user.coupon.model;

import app.coupon.contract.RechargeDataCallback;
import app.live.request.GamePayItemRequest;
import app.live.request.UserMoneyRequest;
import app.network.base.BaseRequest;
import app.user.trumpet.UserTrumpetListRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UniversalCouponGameRechargeModel extends BaseModel{
    /**
     * Set through setPresenter before any load, or every result is discarded; cleared in
     * onDestroy.
     */
    public RechargeDataCallback presenter;
    public void setPresenter(RechargeDataCallback presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        presenter = null;
    }

    /**
     * Sends game_id as a GET parameter; on success the whole ResponseBean, wrapper included, goes
     * to onGameGearsLoaded, and on failure the error goes to onError.
     */
    public void loadGameGears(int gameId) {
        Map<String, Object> params = new HashMap<>();
        params.put("game_id", gameId);
        BaseRequest<ResponseBean<GameGearsResponseBean>> request = new GamePayItemRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameGearsResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameGearsResponseBean> data) {
                onGearsLoaded(data);
            }

            @Override
            public void onFailure(ResponseBean error) {
                if (presenter != null) {
                    presenter.onError(error);
                }
            }

            private void onGearsLoaded(ResponseBean<GameGearsResponseBean> data) {
                if (presenter != null) {
                    presenter.onGameGearsLoaded(data);
                }
            }
        });
        request.getWithParams(params);
    }
    /**
     * Balance failures go to onSilentError rather than onError, unlike the other two loads.
     */
    public void loadBalance() {
        BaseRequest<ResponseBean<BalanceAndCoinResponseBean>> request = new UserMoneyRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BalanceAndCoinResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceAndCoinResponseBean> data) {
                onBalanceLoaded(data);
            }

            @Override
            public void onFailure(ResponseBean error) {
                if (presenter != null) {
                    presenter.onSilentError(error);
                }
            }

            private void onBalanceLoaded(ResponseBean<BalanceAndCoinResponseBean> data) {
                if (presenter != null) {
                    presenter.onBalanceLoaded(data);
                }
            }
        });
        request.getWithoutParams();
    }
    public void loadAccounts() {
        // The raw cast lets the request be declared as returning a list of AccountCenterBean; the
        // compiler does not check the element type here.
        BaseRequest<ResponseBean<List<AccountCenterBean>>> request = (BaseRequest) new UserTrumpetListRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<List<AccountCenterBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AccountCenterBean>> data) {
                onAccountsLoaded(data);
            }

            @Override
            public void onFailure(ResponseBean error) {
                if (presenter != null) {
                    presenter.onError(error);
                }
            }

            private void onAccountsLoaded(ResponseBean<List<AccountCenterBean>> data) {
                if (presenter != null) {
                    // Only the payload list is passed on, unlike the gear and balance loads, which
                    // hand over the whole ResponseBean.
                    presenter.onAccountListLoaded(data.getData());
                }
            }
        });
        // This load is a POST with no body parameters, while the other two are GETs.
        request.postWithoutParams();
    }

}
