/*
 * Loads bill data for the listener: three request methods fetch balance or trade records, and one
 * fetches the bill filter categories. The three record methods differ only in their request class
 * and all report to onBalanceDetailLoaded or onBillError. The listener therefore cannot tell from
 * the callback which method answered, and the caller must tell overlapping calls apart. Each
 * record method uses a GET with no parameters when options is null and a POST with options
 * otherwise. The listener is read when the reply arrives, so replies after onDestroy are dropped.
 */
package com.galravex.legendbox.main.wallet.model;

import app.live.request.BalanceLogDetailedRequest;
import app.live.request.GoldDetailedRequest;
import app.live.request.ScreenFactorRequest;
import app.live.request.UserTradeRequest;
import app.network.base.BaseRequest;
import app.wallet.contract.BalanceDetailCallback;

import com.galravex.legendbox.base.mvp.BaseModel;
import com.galravex.legendbox.main.wallet.bean.BalanceDetailResponseBean;
import com.galravex.legendbox.main.wallet.bean.BillCategoryResponseBean;
import com.galravex.legendbox.network.bean.ResponseBean;

import java.util.Map;

/**
 * 账单请求 数据层
 */
public class BillModel extends BaseModel {

    public BalanceDetailCallback listener;

    public void fetchBillsByType(Map<String, Object> options) {
        // BalanceLogDetailedRequest shares its callback targets with fetchBills and
        // fetchBillDetails.
        BaseRequest<ResponseBean<BalanceDetailResponseBean>> request = new BalanceLogDetailedRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BalanceDetailResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceDetailResponseBean> result) {
                if (getListener() != null) getListener().onBalanceDetailLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onBillError(result);
            }
        });

        // Only null selects the GET; an empty map still takes the POST branch.
        if (options == null) {
            request.getWithoutParams();
        } else {
            request.postWithParams(options);
        }
    }

    /**
     * 获取交易详情
     *
     * @param options 请求参数
     */
    public void fetchBills(Map<String, Object> options) {
        // Same flow as fetchBillsByType, through GoldDetailedRequest, including the null-means-GET
        // choice below.
        BaseRequest<ResponseBean<BalanceDetailResponseBean>> request = new GoldDetailedRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BalanceDetailResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceDetailResponseBean> result) {
                if (getListener() != null) getListener().onBalanceDetailLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onBillError(result);
            }
        });
        if (options == null) {
            request.getWithoutParams();
        } else {
            request.postWithParams(options);
        }
    }

    public void fetchBillCategories() {
        BaseRequest<ResponseBean<BillCategoryResponseBean>> request = new ScreenFactorRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BillCategoryResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BillCategoryResponseBean> result) {
                if (getListener() != null) getListener().onBillCategoriesLoaded(result);
            }

            // A failed category load is reported through onBillError.
            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onBillError(result);
            }
        });

        // The category request always posts and never takes parameters, so its result does not
        // depend on any caller input.
        request.postWithoutParams();
    }

    /**
     * @param options 请求参数
     */
    public void fetchBillDetails(Map<String, Object> options) {
        // Same flow as the other record methods, through UserTradeRequest, so its replies look
        // identical to theirs at the listener.
        BaseRequest<ResponseBean<BalanceDetailResponseBean>> request = new UserTradeRequest();
        request.setCallback(new BaseRequest.Callback2<ResponseBean<BalanceDetailResponseBean>>() {
            @Override
            public void onSuccess(ResponseBean<BalanceDetailResponseBean> result) {
                if (getListener() != null) getListener().onBalanceDetailLoaded(result);
            }

            @Override
            public void onError(ResponseBean result) {
                if (getListener() != null) getListener().onBillError(result);
            }
        });
        if (options == null) {
            request.getWithoutParams();
        } else {
            request.postWithParams(options);
        }

    }


    public void setListener(BalanceDetailCallback listener) {
        this.listener = listener;
    }

    private BalanceDetailCallback getListener() {
        return listener;
    }

    @Override
    public void onDestroy() {
        // Clears only the listener; requests already sent still complete, but their callbacks find
        // no listener and do nothing.
        listener = null;
    }
}
