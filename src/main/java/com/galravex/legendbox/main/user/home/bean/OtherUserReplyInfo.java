/*
 * Describes one reply record: who wrote it (uid, nickname, avatar), whom it answers (to_uid and
 * to_user_name), the reply text and time, and the comment it sits under (comment_id, comment text,
 * game id and counts). Most fields bind through @JsonProperty; two rely on Jackson's default names
 * instead.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtherUserReplyInfo {

    //获取用户UID
    @JsonProperty("to_uid")
    private int toUid;

    /**
     * No annotation, so Jackson binds this through setUid and getUid under the JSON name "uid".
     */
    private int uid;

    /**
     * Name of the user identified by toUid.
     */
    @JsonProperty("to_user_name")
    private String toUserName;//用户名称

    @JsonProperty("head_portrait")
    private String photoUrl;//用户头像

    @JsonProperty("user_name")
    private String nickName;//用户昵称

    @JsonProperty("comment_num")
    private int commentAmount;//评论数

    /**
     * Reply time kept as the raw string from "time".
     */
    @JsonProperty("time")
    private String replyTime;//评论时间

    /**
     * Reply text from "content"; the separate "comment_content" key fills commentContext.
     */
    @JsonProperty("content")
    private String replyContent;

    @JsonProperty("comment_id")
    private int commentId;

    //获取评论内容
    @JsonProperty("comment_content")
    private String commentContext;

    //评论游戏ID
    @JsonProperty("box_game_id")
    private int gameId;

    /**
     * Unannotated, so Jackson maps it by its getter and setter name "likeAmount", not a snake_case
     * key like the comment beans' "praise_count".
     */
    private int likeAmount;//点赞数

    public int getCommentAmount() {
        return commentAmount;
    }

    public String getCommentContext() {
        return commentContext;
    }

    public int getCommentId() {
        return commentId;
    }

    public int getGameId() {
        return gameId;
    }

    public int getLikeAmount() {
        return likeAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public int getToUid() {
        return toUid;
    }

    public String getToUserName() {
        return toUserName;
    }

    public int getUid() {
        return uid;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public void setCommentContext(String commentContext) {
        this.commentContext = commentContext;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setLikeAmount(int likeAmount) {
        this.likeAmount = likeAmount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    public void setToUid(int toUid) {
        this.toUid = toUid;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
