/*
 * Carries a game's market counts, on sale and sold, read from JSON by Jackson, which maps the
 * snake_case key named on each field onto these camelCase fields.
 */
package com.galravex.legendbox.main.transaction.center.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

//交易平台游戏交易市场数据
public class GameCommodityBean {
    /**
     * Being primitive, each count stays 0 when its key is absent.
     */
    @JsonProperty("commodity_count")
    private int commodityCount;//在售商品数量
    @JsonProperty("commodity_sold_count")
    private int commoditySoldCount;//售出商品总数量

    public int getCommodityCount() {
        return commodityCount;
    }

    public int getCommoditySoldCount() {
        return commoditySoldCount;
    }

    public void setCommodityCount(int commodityCount) {
        this.commodityCount = commodityCount;
    }

    public void setCommoditySoldCount(int commoditySoldCount) {
        this.commoditySoldCount = commoditySoldCount;
    }
}
