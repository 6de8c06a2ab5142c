/*
 * Wraps the reply page for Jackson: the object under "otherUserReply" is decoded into an
 * OtherUserReplyData, and getOtherReplyInfo returns null when the key is absent.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtherUserReplyResponseBean {
    @JsonProperty("otherUserReply")
    private OtherUserReplyData otherReplyInfo;

    public OtherUserReplyData getOtherReplyInfo() {
        return otherReplyInfo;
    }

    public void setOtherReplyInfo(OtherUserReplyData otherReplyInfo) {
        this.otherReplyInfo = otherReplyInfo;
    }
}
