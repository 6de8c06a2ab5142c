/*
 * Wraps a response payload whose "orderDetail" object Jackson maps into one OrderDetailData; the
 * field stays null when that key is missing.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 订单详情数据
 */
public class OrderDetailResponseBean {

    @JsonProperty("orderDetail")
    private OrderDetailData orderDetailData;

    public OrderDetailData getOrderDetailData() {
        return orderDetailData;
    }

    public void setOrderDetailData(OrderDetailData orderDetailData) {
        this.orderDetailData = orderDetailData;
    }
}
