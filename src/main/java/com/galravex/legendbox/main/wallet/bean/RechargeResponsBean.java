/*
 * Holds the result of creating a recharge order: the pay_order order number plus the url and
 * referer strings. Jackson fills each field from its key and the accessors return it unchanged.
 * The recharge and submitRecharge requests deliver it inside a ResponseBean.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RechargeResponsBean {


    @JsonProperty(value = "pay_order")
    private String orderId;
    @JsonProperty(value = "url")
    private String url;
    @JsonProperty(value = "referer")
    private String referer;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getReferer() {
        return referer;
    }

    public void setReferer(String referer) {
        this.referer = referer;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
