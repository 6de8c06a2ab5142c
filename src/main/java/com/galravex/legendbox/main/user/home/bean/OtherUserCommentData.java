/*
 * Holds one page of comment records decoded by Jackson: the "data" array becomes a list of
 * OtherUserCommentInfo and four integer keys carry the paging numbers. It is reached through
 * OtherUserCommentResponseBean under the "commentData" key.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class OtherUserCommentData {
    /**
     * Left null, not empty, when the JSON has no "data" key, since nothing else sets it.
     */
    @JsonProperty("data")
    private List<OtherUserCommentInfo> commentList;

    @JsonProperty("current_page")
    private int currentPage;

    @JsonProperty("last_page")
    private int lastPage;

    @JsonProperty("per_page")
    private int perPageNum;

    /**
     * Takes the JSON "total" value as sent; nothing here derives it from the other paging fields,
     * and any absent int key leaves its field at 0.
     */
    @JsonProperty("total")
    private int totalPage;

    public List<OtherUserCommentInfo> getCommentList() {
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

    public void setCommentList(List<OtherUserCommentInfo> commentList) {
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
