/*
 * Describes one comment record field for field like OtherUserCommentInfo, with identical JSON
 * keys: comment id, author uid and name, text, star score, like and reply counts, posting time,
 * plus the game's id, name, logo and play time. Values are stored as decoded with no checks.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserCommentInfo {
    //获取评论Id
    @JsonProperty("id")
    private int commentId;

    //游戏ID
    @JsonProperty("box_game_id")
    private int gameId;

    /**
     * Author id held as an int; the profile bean reads user ids as long.
     */
    @JsonProperty("uid")
    private int uid;

    //游戏名称
    @JsonProperty("game_name")
    private String gameName;

    @JsonProperty("user_name")
    private String nickName;//评论昵称
    @JsonProperty("content")
    private String content;//评论内容

    /**
     * Int star score from "stars_score"; played-game entries keep their score as a String instead.
     */
    @JsonProperty("stars_score")
    private int score;//游戏打分

    /**
     * Play time stays the raw JSON string; no unit is parsed.
     */
    @JsonProperty("game_time")
    private String gameTime;//游戏时长

    @JsonProperty("praise_count")
    private int likeAmount;//点赞数

    @JsonProperty("comment_num")
    private int commentAmount;//评论数

    /**
     * Logo URL string as sent; nothing here checks or builds it.
     */
    @JsonProperty("game_logo_url")
    private String gameLogo;

    /**
     * Posting time from "add_times", kept as text without date parsing.
     */
    @JsonProperty("add_times")
    private String time;

    public int getCommentAmount() {
        return commentAmount;
    }

    public int getCommentId() {
        return commentId;
    }

    public String getContent() {
        return content;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameLogo() {
        return gameLogo;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameTime() {
        return gameTime;
    }

    public int getLikeAmount() {
        return likeAmount;
    }

    public String getNickName() {
        return nickName;
    }

    public int getScore() {
        return score;
    }

    public String getTime() {
        return time;
    }

    public int getUid() {
        return uid;
    }

    public void setCommentAmount(int commentAmount) {
        this.commentAmount = commentAmount;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameLogo(String gameLogo) {
        this.gameLogo = gameLogo;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setLikeAmount(int likeAmount) {
        this.likeAmount = likeAmount;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
