/*
 * Carries one integer parsed from a JSON "comment_state" key; a missing key leaves it at the int
 * default of 0.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class CommentStatusResponseBean {

    @JsonProperty("comment_state")
    private int commentStatus;

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }
}
