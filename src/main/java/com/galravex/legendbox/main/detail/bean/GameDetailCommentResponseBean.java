/*
 * Top-level body holding a "mycomment" object and, under "comment_list", a wrapper whose "rows"
 * hold the page, so a comment's text sits at comment_list.rows.data[i].content.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameDetailCommentResponseBean {

    @JsonProperty("mycomment")
    private GameDetailCommentInfo myComment;
    @JsonProperty("comment_list")
    private GameDetailCommentBean commentBean;

    public GameDetailCommentBean getCommentBean() {
        return commentBean;
    }

    public GameDetailCommentInfo getMyComment() {
        return myComment;
    }

    public void setCommentBean(GameDetailCommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public void setMyComment(GameDetailCommentInfo myComment) {
        this.myComment = myComment;
    }
}
