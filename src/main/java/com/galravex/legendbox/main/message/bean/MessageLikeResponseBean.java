/*
 * Top-level body of the likes list: the paged likes under praiseData and the unread count under
 * totalnum.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 我收到的点赞列表的返回类
 */
public class MessageLikeResponseBean {

    @JsonProperty("praiseData")
    private MessageLikeData likeData;

    /**
     * Same NotReadMessageInfo type as the other list responses, but read from this key spelling.
     */
    @JsonProperty("totalnum")
    private NotReadMessageInfo totalNum;

    public MessageLikeData getLikeData() {
        return likeData;
    }

    public NotReadMessageInfo getTotalNum() {
        return totalNum;
    }

    public void setLikeData(MessageLikeData likeData) {
        this.likeData = likeData;
    }

    public void setTotalNum(NotReadMessageInfo totalNum) {
        this.totalNum = totalNum;
    }
}
