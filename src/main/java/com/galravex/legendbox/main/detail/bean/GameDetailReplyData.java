package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GameDetailReplyData {

    @JsonProperty("current_page")
    private int currentPage;
    @JsonProperty("last_page")
    private int lastPage;
    @JsonProperty("per_page")
    private int perPageNum;
    /**
     * Null, not empty, when the response has no data key, so check it before iterating.
     */
    @JsonProperty("data")
    private List<GameDetailReplyInfo> replyList;
    @JsonProperty("total")
    private int totalNum;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public List<GameDetailReplyInfo> getReplyList() {
        return replyList;
    }

    public int getTotalNum() {
        return totalNum;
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

    public void setReplyList(List<GameDetailReplyInfo> replyList) {
        this.replyList = replyList;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
