/*
 * Jackson-mapped page of received like messages: pagination numbers plus the MessageLikeInfo items
 * for the current page. Values come straight from the JSON, and nothing here derives or checks
 * them.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 我收到的点赞列表
 */
public class MessageLikeData {

    /**
     * Despite its name, this field maps the JSON total value; numbers missing from the JSON stay
     * 0.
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
     * Stays null if the JSON has no data field.
     */
    @JsonProperty("data")
    private List<MessageLikeInfo> messageList;//消息列表

    /**
     * Getter and setter names match the field names, so Jackson applies each annotated JSON name
     * in both directions.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<MessageLikeInfo> getMessageList() {
        return messageList;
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

    public void setLastPage(int lastPage) {
        this.lastPage = lastPage;
    }

    public void setMessageList(List<MessageLikeInfo> messageList) {
        this.messageList = messageList;
    }

    public void setPerPageNum(int perPageNum) {
        this.perPageNum = perPageNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
