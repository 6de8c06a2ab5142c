/*
 * Wraps a single "mycomment" object parsed as GameDetailCommentInfo, the same type and key that
 * GameDetailCommentResponseBean uses.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameDetailMyCommentResponseBean {
    @JsonProperty("mycomment")
    private GameDetailCommentInfo commentInfo;

    public GameDetailCommentInfo getCommentInfo() {
        return commentInfo;
    }

    public void setCommentInfo(GameDetailCommentInfo commentInfo) {
        this.commentInfo = commentInfo;
    }
}
