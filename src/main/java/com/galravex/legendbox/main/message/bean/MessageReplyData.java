/*
 * Jackson-mapped page of replies: the pagination numbers and the MessageReplyInfo list for the
 * current page, taken from the JSON without derivation.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 消息列表信息
 */
public class MessageReplyData {

    /**
     * Receives the JSON total value even though the field name says page; missing ints stay 0.
     */
    @JsonProperty("total")
    private int totalPage;//总条数

    @JsonProperty("per_page")
    private int perPageNum;//每页条数

    @JsonProperty("current_page")
    private int currentPage;//当前页

    @JsonProperty("last_page")
    private int lastPage;//最大页
    /**
     * The list is null when data is absent.
     */
    @JsonProperty("data")
    private List<MessageReplyInfo> replyList;//消息列表

    /**
     * Accessors follow the field names, so the annotated JSON names also hold for serialising.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getPerPageNum() {
        return perPageNum;
    }

    public List<MessageReplyInfo> getReplyList() {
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

    public void setReplyList(List<MessageReplyInfo> replyList) {
        this.replyList = replyList;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
