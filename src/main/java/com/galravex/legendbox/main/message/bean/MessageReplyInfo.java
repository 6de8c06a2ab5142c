/*
 * Jackson-mapped single reply: the reply text, the replier's name and avatar, the reply time, a
 * read flag, the game logo, and the reply, comment and game ids. Each field takes its JSON value
 * unchanged.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 消息列表信息
 */
public class MessageReplyInfo {

    @JsonProperty("reply_id")
    private int replyId;
    /**
     * The JSON content key lands in a field called context, which is read through getContext.
     */
    @JsonProperty("content")
    private String context;
    @JsonProperty("game_logo")
    private String gameCover;
    /**
     * An int flag rather than a boolean; 0 if absent.
     */
    @JsonProperty("is_read")
    private int isReaded;//是否已读
    @JsonProperty("head_portrait")
    private String photo;
    /**
     * The time is kept as the raw string from the time key.
     */
    @JsonProperty("time")
    private String replyTime;//回复时间
    @JsonProperty("user_name")
    private String nickName;//回复用户昵称
    /**
     * comment_id and box_game_id are plain ints; both are 0 when the JSON omits them.
     */
    @JsonProperty("comment_id")
    private int commentId;
    @JsonProperty("box_game_id")
    private int gameId;

    /**
     * Accessor names match the fields, so Jackson uses the annotated JSON names in both
     * directions.
     */
    public int getCommentId() {
        return commentId;
    }

    public String getContext() {
        return context;
    }

    public String getGameCover() {
        return gameCover;
    }

    public int getGameId() {
        return gameId;
    }

    public int getIsReaded() {
        return isReaded;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhoto() {
        return photo;
    }

    public int getReplyId() {
        return replyId;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setGameCover(String gameCover) {
        this.gameCover = gameCover;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }
}
