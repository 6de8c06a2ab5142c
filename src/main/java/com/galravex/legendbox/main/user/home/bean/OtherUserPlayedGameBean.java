/*
 * Holds one page of games a user has played, decoded by Jackson: "data" becomes a list of
 * OtherUserPlayedGameInfo and the current_page, last_page, per_page and total keys fill the paging
 * ints. It has the same paging layout as the comment and reply page beans.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class OtherUserPlayedGameBean {

    @JsonProperty("current_page")
    private int currentPage;

    /**
     * Null, not an empty list, when the response has no "data" array.
     */
    @JsonProperty("data")
    private List<OtherUserPlayedGameInfo> gameList;

    @JsonProperty("last_page")
    private int lastPage;

    @JsonProperty("per_page")
    private int perPageNum;

    @JsonProperty("total")
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<OtherUserPlayedGameInfo> getGameList() {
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

    public void setGameList(List<OtherUserPlayedGameInfo> gameList) {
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
