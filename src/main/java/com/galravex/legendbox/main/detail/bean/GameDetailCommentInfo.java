/*
 * Represents one comment on a game, filled by Jackson from the keys named on each field. Instances
 * appear in the paged list of GameDetailCommentData and as the "mycomment" value of both comment
 * response beans. Besides server data it carries isUnfold, a flag with no JSON key annotated on
 * it. It implements Serializable, so a whole comment, including its nested reply object, can be
 * written through Java serialization.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Declares no serialVersionUID, so Java computes one from the class's members; adding or removing
 * a field changes it, and bytes written before the change no longer read back.
 */
public class GameDetailCommentInfo implements Serializable {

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
    @JsonProperty("stars_score")
    private int starAmount;
    @JsonProperty("comment_type")
    private int commentType;
    @JsonProperty("content")
    private String commentContent;
    @JsonProperty("add_times")
    private String commentTime;
    @JsonProperty("comment_num")
    private int replyAmount;
    @JsonProperty("play_game_time")
    private String gameTime;
    @JsonProperty("praise_count")
    private int likeAmount;
    /**
     * Held as an int flag rather than a boolean; a missing "is_praise" key gives 0.
     */
    @JsonProperty("is_praise")
    private int isLike;
    /**
     * Nested object under the "user_aply" key. Java serialization of this comment also serializes
     * it, which needs its class to be Serializable whenever the field is non-null.
     */
    @JsonProperty("user_aply")
    private GameDetailReplyInfo replyInfo;
    /**
     * Starts false and has no JSON key annotated on it, unlike every other field here.
     */
    private boolean isUnfold;

    public String getCommentContent() {
        return commentContent;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public int getCommentType() {
        return commentType;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameTime() {
        return gameTime;
    }

    public int getIsLike() {
        return isLike;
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

    public GameDetailReplyInfo getReplyInfo() {
        return replyInfo;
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

    public boolean isUnfold() {
        return isUnfold;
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

    public void setCommentType(int commentType) {
        this.commentType = commentType;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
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

    public void setReplyInfo(GameDetailReplyInfo replyInfo) {
        this.replyInfo = replyInfo;
    }

    public void setStarAmount(int starAmount) {
        this.starAmount = starAmount;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
