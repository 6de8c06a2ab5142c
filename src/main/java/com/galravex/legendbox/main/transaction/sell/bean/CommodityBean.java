/*
 * Carries a single int commodity_id through one getter and setter; an unset value reads as zero.
 */
package com.galravex.legendbox.main.transaction.sell.bean;

/**
 * @function 商品ID 响应实体
 */
public class CommodityBean {

    /**
     * 商品ID
     */
    private int commodity_id;

    public int getCommodity_id() {
        return commodity_id;
    }

    public void setCommodity_id(int commodity_id) {
        this.commodity_id = commodity_id;
    }
}
