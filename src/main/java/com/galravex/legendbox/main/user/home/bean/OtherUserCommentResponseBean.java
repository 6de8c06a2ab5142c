/*
 * Wraps the comment page for Jackson: the object under "commentData" is decoded into an
 * OtherUserCommentData, and getCommentData returns null when that key is absent.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtherUserCommentResponseBean {
    @JsonProperty("commentData")
    private OtherUserCommentData commentData;

    public OtherUserCommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(OtherUserCommentData commentData) {
        this.commentData = commentData;
    }
}
