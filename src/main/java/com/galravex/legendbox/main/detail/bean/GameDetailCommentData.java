/*
 * Holds one page of comments as sent under "rows". The paging counters are read from total,
 * current_page, last_page and per_page, and the comment objects under "data" are each parsed into
 * GameDetailCommentInfo.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GameDetailCommentData {

    /**
     * Takes the server's "total" value; all four counters are primitive ints, so a missing key
     * leaves 0.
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
     * Stays null when the "data" key is absent, so readers must check it before iterating.
     */
    @JsonProperty("data")
    private List<GameDetailCommentInfo> commentList;

    public List<GameDetailCommentInfo> getCommentList() {
        return commentList;
    }

    public int getCurrentPage() {
        return currentPage;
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

    public void setCommentList(List<GameDetailCommentInfo> commentList) {
        this.commentList = commentList;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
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
