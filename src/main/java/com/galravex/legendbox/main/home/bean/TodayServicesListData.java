/*
 * Holds one page of ServicesInfoData entries. Its paging keys (current_page, last_page, per_page,
 * total) are the same as in RankingData but map to differently named fields.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TodayServicesListData {

    @JsonProperty("current_page")
    private int currentPage;
    @JsonProperty("data")
    private List<ServicesInfoData> gameInfoList;
    /**
     * Comparing currentPage with lastPage shows whether more pages remain. For example,
     * currentPage 3 with lastPage 3 means none are left.
     */
    @JsonProperty("last_page")
    private int lastPage;
    /**
     * Holds the "per_page" value, the number of entries per page. RankingData stores the same key
     * as perPageNum.
     */
    @JsonProperty("per_page")
    private int pageNum;
    @JsonProperty("total")
    private int totalNum;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<ServicesInfoData> getGameInfoList() {
        return gameInfoList;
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

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setGameInfoList(List<ServicesInfoData> gameInfoList) {
        this.gameInfoList = gameInfoList;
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
