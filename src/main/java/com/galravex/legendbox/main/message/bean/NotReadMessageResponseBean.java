/*
 * Top-level body for unread counts, holding the per-kind counters under messageNum; null if that
 * key is missing.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class NotReadMessageResponseBean {

    @JsonProperty("messageNum")
    private NotReadMessageData messageNum;

    public NotReadMessageData getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(NotReadMessageData messageNum) {
        this.messageNum = messageNum;
    }
}
