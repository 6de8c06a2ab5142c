package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Wraps the "reply_list" key around one page of replies.
 */
public class GameDetailReplyReponseBean {
    @JsonProperty("reply_list")
    private GameDetailReplyData replyData;

    public GameDetailReplyData getReplyData() {
        return replyData;
    }

    public void setReplyData(GameDetailReplyData replyData) {
        this.replyData = replyData;
    }
}
