/*
 * Top-level body of the replies list: paged replies under replyData and an unread count.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 回复响应bean
 */
public class MessageReplyResponseBean {

    @JsonProperty("replyData")
    private MessageReplyData replyData;

    /**
     * The unread count key here is total_num, unlike the keys in the like and notice responses.
     */
    @JsonProperty("total_num")
    private NotReadMessageInfo totalNum;

    public MessageReplyData getReplyData() {
        return replyData;
    }

    public NotReadMessageInfo getTotalNum() {
        return totalNum;
    }

    public void setReplyData(MessageReplyData replyData) {
        this.replyData = replyData;
    }

    public void setTotalNum(NotReadMessageInfo totalNum) {
        this.totalNum = totalNum;
    }
}
