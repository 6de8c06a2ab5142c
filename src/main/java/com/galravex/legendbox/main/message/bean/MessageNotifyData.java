/*
 * Jackson-mapped page of notices: pagination numbers and the MessageNotifyInfo entries for the
 * current page, copied from the JSON without any derived values.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 盒子通知列表
 */
public class MessageNotifyData {

    /**
     * Field name aside, this holds the JSON total value; missing ints default to 0.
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
     * Null, not empty, when the JSON has no data field.
     */
    @JsonProperty("data")
    private List<MessageNotifyInfo> messageList;//消息列表

    /**
     * Accessor names match the fields, so Jackson uses the annotated JSON names for reading and
     * writing alike.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<MessageNotifyInfo> getMessageList() {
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

    public void setMessageList(List<MessageNotifyInfo> messageList) {
        this.messageList = messageList;
    }

    public void setPerPageNum(int perPageNum) {
        this.perPageNum = perPageNum;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }
}
