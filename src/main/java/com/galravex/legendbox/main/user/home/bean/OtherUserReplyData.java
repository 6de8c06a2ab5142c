/*
 * Holds one page of reply records decoded by Jackson, the "data" array becoming a list of
 * OtherUserReplyInfo alongside the current_page, last_page, per_page and total integers.
 * OtherUserReplyResponseBean reaches it through the "otherUserReply" key.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class OtherUserReplyData {
    @JsonProperty("current_page")
    private int currentPage;

    @JsonProperty("last_page")
    private int lastPage;

    @JsonProperty("per_page")
    private int perPageNum;

    /**
     * Left null if "data" is missing from the JSON.
     */
    @JsonProperty("data")
    private List<OtherUserReplyInfo> replyList;

    /**
     * Holds the JSON "total" value unchanged; any int key absent from the JSON leaves its field at
     * 0.
     */
    @JsonProperty("total")
    private int totalPage;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public List<OtherUserReplyInfo> getReplyList() {
        return replyList;
    }

    public int getTotalPage() {
        return totalPage;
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

    public void setReplyList(List<OtherUserReplyInfo> replyList) {
        this.replyList = replyList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
