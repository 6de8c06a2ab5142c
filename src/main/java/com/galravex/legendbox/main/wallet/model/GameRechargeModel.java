/*
 * Sends the requests behind game recharge: the game's gears, the user's accounts, the box balance
 * and coin, and three ways to pay. The payment can go through an order from SdkAlipayGameRequest,
 * a WeChat order, or the balance or coin. Each method builds a fresh request, attaches a callback
 * and sends it. Replies go to one AccountCallback that is read at reply time, so anything arriving
 * after onDestroy is dropped. Each method reports failure to its own AccountCallback method; for
 * example, a failed gear load calls onAccountLoadError and a failed balance load calls
 * onOrderError. Check that mapping before changing a listener.
 */
package com.galravex.legendbox.main.wallet.model;

import app.live.request.AppWechatGameRequest;
import app.live.request.BalancePayRequest;
import app.live.request.GamePayItemRequest;
import app.live.request.SdkAlipayGameRequest;
import app.live.request.UserMoneyRequest;
import app.network.base.BaseRequest;
import app.user.trumpet.UserTrumpetListRequest;
import app.wallet.contract.AccountCallback;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.user.accountmanager.bean.AccountCenterBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinRechargeResponseBean;
import com.galravex.legendbox.main.wallet.bean.BalanceAndCoinResponseBean;
import com.galravex.legendbox.main.wallet.bean.GameGearsResponseBean;
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean;
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 游戏充值 数据层
 */
public class GameRechargeModel extends BaseModel {

    public AccountCallback listener;

    /**
     * 获取游戏档位
     *
     * @param gameId 游戏ID
     */
    public void loadGameGears(int gameId) {
        // The gears are requested per game, with game_id as the only parameter; for gameId 12 the
        // posted options hold {game_id=12}.
        Map<String, Object> options = new HashMap<>();
        options.put("game_id", gameId);
        BaseRequest<ResponseBean<GameGearsResponseBean>> request = new GamePayItemRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<GameGearsResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<GameGearsResponseBean> result) {
                if (getListener() != null) getListener().onGearsLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                // Gear failures are reported through onAccountLoadError.
                if (getListener() != null) getListener().onAccountLoadError(result);
            }
        });
        request.postWithParams(options);
    }

    /**
     * 获取账号列表
     */
    public void loadAccounts() {
        BaseRequest<ResponseBean<List<AccountCenterBean>>> request = (BaseRequest) new UserTrumpetListRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<List<AccountCenterBean>>>() {
            @Override
            public void onSuccess(ResponseBean<List<AccountCenterBean>> result) {
                // Only the data list is passed on, not the wrapping ResponseBean, so showAccounts
                // never sees the response status; a failed account load calls no listener method.
                if (getListener() != null) getListener().showAccounts(result.getData());
            }

            @Override
            public void onError(ResponseBean result) {

            }
        });
        request.postWithoutParams();
    }

    /**
     * 请求充值
     */
    public void submitRecharge(Map<String, Object> options) {
        // Success passes the whole ResponseBean to onRechargeLoaded, and a failed order goes to
        // onBalanceError.
        BaseRequest<ResponseBean<RechargeResponsBean>> request = new SdkAlipayGameRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<RechargeResponsBean>>() {
            @Override
            public void onSuccess(ResponseBean<RechargeResponsBean> result) {
                if (getListener() != null) getListener().onRechargeLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onBalanceError(result);
            }
        });
        request.postWithParams(options);
    }

    /**
     * 微信请求充值
     */
    public void submitWechatRecharge(Map<String, Object> options) {
        // The WeChat order comes back through onWechatOrderLoaded and a failure through
        // onAccountError.
        BaseRequest<ResponseBean<WechatRechargeResponsBean>> request = new AppWechatGameRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<WechatRechargeResponsBean>>() {
            @Override
            public void onSuccess(ResponseBean<WechatRechargeResponsBean> wechatRechargeResponsBeanResponseBean) {
                if (getListener() != null) {
                    getListener().onWechatOrderLoaded(wechatRechargeResponsBeanResponseBean);
                }
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onAccountError(result);
            }
        });
        request.postWithParams(options);
    }

    /**
     * 盒子余额和币
     */
    public void loadBalanceAndCoin() {
        BaseRequest<ResponseBean<BalanceAndCoinResponseBean>> request = new UserMoneyRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BalanceAndCoinResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceAndCoinResponseBean> result) {
                if (getListener() != null) getListener().onBalanceLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onOrderError(result);
            }
        });
        // Unlike the other requests here, balance and coin are fetched with a GET and no
        // parameters; a failure reaches onOrderError.
        request.getWithoutParams();
    }

    /**
     * 盒子余额/币充值
     */
    public void submitBalanceRecharge(Map<String, Object> options) {
        // Pays from the box balance or coin using the caller's options; the result goes to
        // onCoinRechargeLoaded and any error to onCoinRechargeError.
        BaseRequest<ResponseBean<BalanceAndCoinRechargeResponseBean>> request = new BalancePayRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BalanceAndCoinRechargeResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceAndCoinRechargeResponseBean> result) {
                if (getListener() != null) getListener().onCoinRechargeLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onCoinRechargeError(result);
            }
        });

        request.postWithParams(options);
    }

    public void setListener(AccountCallback listener) {
        this.listener = listener;
    }

    private AccountCallback getListener() {
        return listener;
    }

    @Override
    public void onDestroy() {
        // Clears the listener only; requests in flight still finish, but no one is notified.
        listener = null;
    }
}
