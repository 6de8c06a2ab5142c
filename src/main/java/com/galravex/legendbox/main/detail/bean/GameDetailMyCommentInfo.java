/*
 * Carries the same eleven JSON keys and field names as GameDetailHotCommentInfo, and implements
 * Serializable so that a comment can pass through Java serialization. Compared with
 * GameDetailCommentInfo it has no comment_type, is_praise, user_aply or unfold state. The
 * "mycomment" keys in both response beans are typed as GameDetailCommentInfo rather than this
 * class.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * All fields are ints and Strings, so Java serialization needs nothing further; with no
 * serialVersionUID declared, the runtime derives one from the class's members.
 */
public class GameDetailMyCommentInfo implements Serializable {

    @JsonProperty("id")
    private int commentId;
    @JsonProperty("box_game_id")
    private int gameId;
    @JsonProperty("uid")
    private int uid;
    @JsonProperty("user_name")
    private String userName;
    @JsonProperty("head_portrait")
    private String photo;
    /**
     * Stars are an int; a missing key reads as 0.
     */
    @JsonProperty("stars_score")
    private int starAmount;
    @JsonProperty("content")
    private String commentContent;
    /**
     * Times are kept as Strings as sent by the server; nothing here parses them.
     */
    @JsonProperty("add_times")
    private String commentTime;
    /**
     * comment_num is mapped to replyAmount; no reply objects are held here, only the count.
     */
    @JsonProperty("comment_num")
    private int replyAmount;
    @JsonProperty("play_game_time")
    private String gameTime;
    @JsonProperty("praise_count")
    private int likeAmount;


    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameTime() {
        return gameTime;
    }

    public int getLikeAmount() {
        return likeAmount;
    }

    public String getPhoto() {
        return photo;
    }

    public int getReplyAmount() {
        return replyAmount;
    }

    public int getStarAmount() {
        return starAmount;
    }

    public int getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setCommentTime(String commentTime) {
        this.commentTime = commentTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setLikeAmount(int likeAmount) {
        this.likeAmount = likeAmount;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReplyAmount(int replyAmount) {
        this.replyAmount = replyAmount;
    }

    public void setStarAmount(int starAmount) {
        this.starAmount = starAmount;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
