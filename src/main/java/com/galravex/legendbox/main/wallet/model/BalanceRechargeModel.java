/*
 * Sends the box-balance recharge requests: loading the recharge gears, creating an order through
 * SdkAlipayBoxRequest, and creating a WeChat order. Each method builds a fresh request, attaches a
 * callback, then posts. The callback looks up the listener only when the reply arrives, so a reply
 * after onDestroy is dropped. Beside the inherited Listener, the class keeps its own
 * RechargeCallback in listener2. A caller that wants both these replies and the inherited account
 * and pay-status checks must set both listeners through the two setListener overloads.
 */
package com.galravex.legendbox.main.wallet.model;

import app.live.request.AppWechatBoxRequest;
import app.live.request.BoxPayGradeRequest;
import app.live.request.SdkAlipayBoxRequest;
import app.network.base.BaseRequest;
import app.wallet.contract.RechargeCallback;

import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

/**
 * 盒子余额充值 数据层
 */
public class BalanceRechargeModel extends BaseRechargeModel {

    /**
     * Separate from the inherited listener field; only the three request methods of this class
     * report to it.
     */
    public RechargeCallback listener2;

    public void loadGameGears() {
        BaseRequest<ResponseBean<GameGearsResponseBean>> request = new BoxPayGradeRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameGearsResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameGearsResponseBean> result) {
                if (getListener() != null) getListener().onGearsLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onLoadError(result);
            }
        });
        // No parameters are sent. The gears come back through onGearsLoaded and a failure through
        // onLoadError.
        request.postWithoutParams();
    }

    public void recharge(Map<String, Object> options) {
        BaseRequest<ResponseBean<RechargeResponsBean>> request = new SdkAlipayBoxRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<RechargeResponsBean>>() {
            @Override
            public void onSuccess(ResponseBean<RechargeResponsBean> result) {
                if (getListener() != null) getListener().onRechargeOrderLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                // A failed order here reaches onPayError, while a failed WeChat order in
                // rechargeWechat reaches onSetupError, so the two payment paths report errors
                // through different methods.
                if (getListener() != null) getListener().onPayError(result);
            }
        });

        request.postWithParams(options);
    }

    public void rechargeWechat(Map<String, Object> options) {
        BaseRequest<ResponseBean<WechatRechargeResponsBean>> request = new AppWechatBoxRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<WechatRechargeResponsBean>>() {
            @Override
            public void onSuccess(ResponseBean<WechatRechargeResponsBean> wechatRechargeResponsBeanResponseBean) {
                if (getListener() != null) {
                    getListener().onWechatOrderLoaded(wechatRechargeResponsBeanResponseBean);
                }
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onSetupError(result);
            }
        });

        request.postWithParams(options);
    }

    /**
     * Overloads the inherited setListener(Listener) rather than replacing it; the argument's
     * static type decides which one runs.
     */
    public void setListener(RechargeCallback listener) {
        this.listener2 = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy clears the inherited listener first, then listener2 is cleared, so
        // neither listener receives replies that arrive after destroy.
        listener2 = null;
    }

    private RechargeCallback getListener() {
        return listener2;
    }
}
