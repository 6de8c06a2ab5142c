/*
 * Groups the three unread counters of the message center, one NotReadMessageInfo each for likes,
 * notices and replies, mapped from praiseNum, noticeNum and replyNum.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 未读消息数量返回实体类（消息中心列表）
 */
public class NotReadMessageData {

    /**
     * Each counter is an object holding num, not a bare int; a missing key leaves its field null.
     */
    @JsonProperty("praiseNum")
    private NotReadMessageInfo likeNum;
    @JsonProperty("noticeNum")
    private NotReadMessageInfo notifyNum;
    @JsonProperty("replyNum")
    private NotReadMessageInfo replyNum;

    public NotReadMessageInfo getLikeNum() {
        return likeNum;
    }

    public NotReadMessageInfo getNotifyNum() {
        return notifyNum;
    }

    public NotReadMessageInfo getReplyNum() {
        return replyNum;
    }

    public void setLikeNum(NotReadMessageInfo likeNum) {
        this.likeNum = likeNum;
    }

    public void setNotifyNum(NotReadMessageInfo notifyNum) {
        this.notifyNum = notifyNum;
    }

    public void setReplyNum(NotReadMessageInfo replyNum) {
        this.replyNum = replyNum;
    }
}
