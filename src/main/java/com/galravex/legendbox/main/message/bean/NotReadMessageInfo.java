/*
 * Single unread counter read from the JSON num field, shared by the list responses and
 * NotReadMessageData; 0 if num is absent.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 未读消息数量实体类
 */
public class NotReadMessageInfo {

    @JsonProperty("num")
    private int notReadMessageNum;

    public int getNotReadMessageNum() {
        return notReadMessageNum;
    }

    public void setNotReadMessageNum(int notReadMessageNum) {
        this.notReadMessageNum = notReadMessageNum;
    }
}
