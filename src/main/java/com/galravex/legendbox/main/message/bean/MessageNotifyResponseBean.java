/*
 * Top-level body of the notices list: the paged notices under noticeData and an unread count.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 消息通知
 */
public class MessageNotifyResponseBean {

    @JsonProperty("noticeData")
    private MessageNotifyData notifyData;
    /**
     * Reads the unread count from total_moread_num, a key spelled differently from the one in the
     * like and reply responses.
     */
    @JsonProperty("total_moread_num")
    private NotReadMessageInfo totalNum;

    public MessageNotifyData getNotifyData() {
        return notifyData;
    }

    public NotReadMessageInfo getTotalNum() {
        return totalNum;
    }

    public void setNotifyData(MessageNotifyData notifyData) {
        this.notifyData = notifyData;
    }

    public void setTotalNum(NotReadMessageInfo totalNum) {
        this.totalNum = totalNum;
    }
}
