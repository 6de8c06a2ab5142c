/*
 * Holds one page of comment records with the same layout as OtherUserCommentData but typed to
 * UserCommentInfo; "data" fills the list and four integer keys carry the paging numbers.
 * UserCommentResponseBean reaches it through the "appraiseData" key.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UserCommentData {
    /**
     * Null when the JSON carries no "data" array.
     */
    @JsonProperty("data")
    private List<UserCommentInfo> commentList;

    @JsonProperty("current_page")
    private int currentPage;

    @JsonProperty("last_page")
    private int lastPage;

    @JsonProperty("per_page")
    private int perPageNum;

    /**
     * Holds the JSON "total" as sent; absent int keys leave their fields at 0.
     */
    @JsonProperty("total")
    private int totalPage;

    public List<UserCommentInfo> getCommentList() {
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

    public void setCommentList(List<UserCommentInfo> commentList) {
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
