/*
 * One page of a balance detail listing read by Jackson: income and expense totals as strings, the
 * server's paging counters, and the page's rows as BalanceDetailData. The counters arrive
 * unchanged; nothing here computes or checks them against the row list.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 余额明细
 */
public class BalanceDetailResponseBean {

    /**
     * Both totals ("incomePay" and "expendPay") are Strings, so they are shown or parsed elsewhere
     * and never added up here.
     */
    @JsonProperty("incomePay")
    private String income;

    @JsonProperty("expendPay")
    private String disburse;

    /**
     * current_page and last_page are plain ints copied from the reply; a missing key leaves either
     * at 0.
     */
    @JsonProperty("current_page")
    private int currentPage;

    @JsonProperty("last_page")
    private int lastPage;

    /**
     * The key is "per_page", so this holds the size of a page, not a page number, despite the
     * field name.
     */
    @JsonProperty("per_page")
    private int pageNum;

    /**
     * Total row count over all pages as reported by the server, not the size of the list below.
     */
    @JsonProperty("total")
    private int totalNum;

    /**
     * Rows of this page only; the field stays null when the reply has no "data" key.
     */
    @JsonProperty("data")
    private List<BalanceDetailData> balanceDetailDataList;

    public List<BalanceDetailData> getBalanceDetailDataList() {
        return balanceDetailDataList;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public String getDisburse() {
        return disburse;
    }

    public String getIncome() {
        return income;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPageNum() {
        return pageNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setBalanceDetailDataList(List<BalanceDetailData> balanceDetailDataList) {
        this.balanceDetailDataList = balanceDetailDataList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setDisburse(String disburse) {
        this.disburse = disburse;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
