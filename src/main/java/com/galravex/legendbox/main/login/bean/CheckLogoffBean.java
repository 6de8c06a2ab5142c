/*
 * Holds three integer status flags that Jackson reads from the snake_case keys extract_status,
 * trade_status and commodity_status into camelCase fields; a key absent from the JSON leaves its
 * field at 0.
 */
package com.galravex.legendbox.main.login.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CheckLogoffBean {

    @JsonProperty("extract_status")
    private int extractStatus;
    @JsonProperty("trade_status")
    private int tradeStatus;
    @JsonProperty("commodity_status")
    private int commodityStatus;

    public int getExtractStatus() {
        return extractStatus;
    }

    public int getTradeStatus() {
        return tradeStatus;
    }

    public int getCommodityStatus() {
        return commodityStatus;
    }

    public void setExtractStatus(int extractStatus) {
        this.extractStatus = extractStatus;
    }

    public void setTradeStatus(int tradeStatus) {
        this.tradeStatus = tradeStatus;
    }

    public void setCommodityStatus(int commodityStatus) {
        this.commodityStatus = commodityStatus;
    }
}
