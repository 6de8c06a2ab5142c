/*
 * Holds the two checks shared by the balance and game recharge models: verifying an account and
 * confirming an order's pay status. Each check builds a fresh request, attaches a callback and
 * posts a body object. The outcome goes to the single Listener, which is read only when the reply
 * arrives and is cleared by onDestroy.
 */
package com.galravex.legendbox.main.wallet.model;

import app.live.request.CheckUserRequest;
import app.live.request.PayStatusCheckRequest;
import app.network.base.BaseRequest;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.wallet.bean.AccountCheckRequestBean;
import com.galravex.legendbox.main.wallet.bean.AccountCheckResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeStatusCheckBean;
import com.galravex.legendbox.network.bean.ResponseBean;

/**
 * 盒子余额 & 游戏充值 数据层基类
 */
public class BaseRechargeModel extends BaseModel {

    /**
     * Receives the outcomes of checkAccount (onAccountChecked or onRequestFailed) and of
     * checkRechargeStatus (onPaySucceeded or onPayFailed).
     */
    public interface Listener {
        void onAccountChecked(ResponseBean<AccountCheckResponseBean> result);

        void onRequestFailed(ResponseBean result);

        void onPaySucceeded();

        void onPayFailed();
    }

    public Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Private, so a subclass that declares its own getListener does not replace this one; these
     * checks always report to the field set here.
     */
    private Listener getListener() {
        return listener;
    }

    public void checkAccount(AccountCheckRequestBean requestBean) {
        BaseRequest<ResponseBean<AccountCheckResponseBean>> request = new CheckUserRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<AccountCheckResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<AccountCheckResponseBean> result) {
                // A null success result is dropped, so neither onAccountChecked nor
                // onRequestFailed is called for it.
                if (result == null) return;
                if (getListener() != null) getListener().onAccountChecked(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onRequestFailed(result);
            }
        });

        request.postBody(requestBean);

    }

    public void checkRechargeStatus(RechargeStatusCheckBean requestBean) {
        BaseRequest<ResponseBean<RechargeStatusCheckBean>> request = new PayStatusCheckRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<RechargeStatusCheckBean>>() {
            @Override
            public void onSuccess(ResponseBean<RechargeStatusCheckBean> result) {
                // Success alone counts as paid and the returned body is not inspected. On the
                // error path onPayFailed is called without the error details.
                if (getListener() != null) getListener().onPaySucceeded();
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onPayFailed();
            }
        });
        request.postBody(requestBean);
    }

    @Override
    public void onDestroy() {
        listener = null;
    }
}
