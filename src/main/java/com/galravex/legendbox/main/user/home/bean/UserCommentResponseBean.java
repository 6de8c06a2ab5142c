/*
 * Wraps a comment page for Jackson: the object under "appraiseData" is decoded into a
 * UserCommentData, which stays null when that key is missing.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserCommentResponseBean {
    @JsonProperty("appraiseData")
    private UserCommentData commentData;

    public UserCommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(UserCommentData commentData) {
        this.commentData = commentData;
    }
}
