/*
 * Bill category lists read by Jackson from three keys, "balance", "gold" and "trade", each into
 * its own list of BillCategoryData.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 账单类型
 */
public class BillCategoryResponseBean {

    @JsonProperty("balance")
    private List<BillCategoryData> balanceCategoryList;

    /**
     * Fields named with a leading capital are still bound through their annotations, so the JSON
     * keys, not the Java names, decide the mapping.
     */
    @JsonProperty("gold")
    private List<BillCategoryData> CoinCategoryList;

    /**
     * Has a getter but no setter; Jackson still fills it because the annotated private field is
     * used directly.
     */
    @JsonProperty("trade")
    private List<BillCategoryData> DealCoinCategoryList;

    public List<BillCategoryData> getBalanceCategoryList() {
        return balanceCategoryList;
    }

    public List<BillCategoryData> getCoinCategoryList() {
        return CoinCategoryList;
    }

    public List<BillCategoryData> getDealCoinCategoryList() {
        return DealCoinCategoryList;
    }

    public void setBalanceCategoryList(List<BillCategoryData> balanceCategoryList) {
        this.balanceCategoryList = balanceCategoryList;
    }

    public void setCoinCategoryList(List<BillCategoryData> coinCategoryList) {
        CoinCategoryList = coinCategoryList;
    }
}
