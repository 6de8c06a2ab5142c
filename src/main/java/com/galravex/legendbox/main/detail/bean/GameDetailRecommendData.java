/*
 * Holds one page of recommended games: the same four paging keys as the comment pages, with "data"
 * parsed into a list of GameDetailRecommendInfo.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GameDetailRecommendData {

    /**
     * Reads "total". Like current_page, last_page and per_page it is a primitive int, so a missing
     * key gives 0, and under Jackson's default settings a JSON null is read as 0.
     */
    @JsonProperty("total")
    private int totalPage;
    @JsonProperty("current_page")
    private int currentPage;
    @JsonProperty("last_page")
    private int lastPage;
    @JsonProperty("per_page")
    private int perPageNum;
    /**
     * Null if the key is absent.
     */
    @JsonProperty("data")
    private List<GameDetailRecommendInfo> gameList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<GameDetailRecommendInfo> getGameList() {
        return gameList;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setGameList(List<GameDetailRecommendInfo> gameList) {
        this.gameList = gameList;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerPageNum(int perPageNum) {
        this.perPageNum = perPageNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
