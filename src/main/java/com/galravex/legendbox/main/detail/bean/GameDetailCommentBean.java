/*
 * Sits between the "comment_list" key of GameDetailCommentResponseBean and the paged
 * GameDetailCommentData found under "rows".
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameDetailCommentBean {

    @JsonProperty("rows")
    private GameDetailCommentData commentData;

    public GameDetailCommentData getCommentData() {
        return commentData;
    }

    public void setCommentData(GameDetailCommentData commentData) {
        this.commentData = commentData;
    }
}
