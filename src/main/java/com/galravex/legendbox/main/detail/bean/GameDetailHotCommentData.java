/*
 * Holds one page of hot comments for a game, reached from GameDetailData's "hot_comment" key. It
 * has the same paging keys as GameDetailCommentData, but its "data" entries parse into
 * GameDetailHotCommentInfo, which lacks the comment_type, is_praise and user_aply keys of
 * GameDetailCommentInfo.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class GameDetailHotCommentData {

    /**
     * Reads the "total" key; this and the other three counters default to 0 when absent.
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
     * Null when "data" is missing, which differs from an empty page sent as [].
     */
    @JsonProperty("data")
    private List<GameDetailHotCommentInfo> hotCommentList;

    public int getCurrentPage() {
        return currentPage;
    }

    public List<GameDetailHotCommentInfo> getHotCommentList() {
        return hotCommentList;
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

    public void setHotCommentList(List<GameDetailHotCommentInfo> hotCommentList) {
        this.hotCommentList = hotCommentList;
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
