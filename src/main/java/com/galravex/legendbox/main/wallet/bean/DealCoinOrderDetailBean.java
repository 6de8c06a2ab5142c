/*
 * Jackson wrapper that unpacks the nested "orderDetail" object of a game-coin trade order reply
 * into a single DealCoinOrderDetailData.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 游戏币交易订单详情
 */
public class DealCoinOrderDetailBean {

    @JsonProperty("orderDetail")
    private DealCoinOrderDetailData orderDetailData;

    public DealCoinOrderDetailData getOrderDetailData() {
        return orderDetailData;
    }

    public void setOrderDetailData(DealCoinOrderDetailData orderDetailData) {
        this.orderDetailData = orderDetailData;
    }
}
