package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 余额/游戏币支付返回
 */
public class BalanceAndCoinRechargeResponseBean {

    /**
     * Same pay_order key as RechargeResponsBean, so the id can be passed into a status check.
     */
    @JsonProperty("pay_order")
    private String orderId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
