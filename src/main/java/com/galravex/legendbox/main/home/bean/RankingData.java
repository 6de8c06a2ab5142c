/*
 * Holds one page of a game ranking as Jackson reads it from JSON. It keeps the page counters and a
 * list of ranked entries, each decoded as a RankingGameInfoData. The getters and setters share
 * these fields and do no checks between them.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RankingData {

    @JsonProperty("current_page")
    private int curPage;
    /**
     * Filled from the JSON key "data". Jackson leaves it null when that key is absent, so check it
     * before iterating.
     */
    @JsonProperty("data")
    private List<RankingGameInfoData> gameList;
    @JsonProperty("last_page")
    private int lastPage;
    @JsonProperty("per_page")
    private int perPageNum;
    @JsonProperty("total")
    private int totalNum;

    public int getCurPage() {
        return curPage;
    }

    public List<RankingGameInfoData> getGameList() {
        return gameList;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setGameList(List<RankingGameInfoData> gameList) {
        this.gameList = gameList;
    }

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setPerPageNum(int perPageNum) {
        this.perPageNum = perPageNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
