/*
 * Jackson-mapped single like notification: who liked it (nick name and avatar), the content and
 * game logo, the time, and a read flag. Every field is a plain value copied from the JSON with no
 * conversion.
 */
package com.galravex.legendbox.main.message.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 我收到的点赞信息
 */
public class MessageLikeInfo {

    /**
     * Numeric id taken from praise_id; 0 if that field is absent.
     */
    @JsonProperty("praise_id")
    private int likeId;
    @JsonProperty("content")
    private String content;
    /**
     * Kept as an int from the JSON rather than a boolean, so callers compare numbers.
     */
    @JsonProperty("is_read")
    private int isReaded;//是否已读
    @JsonProperty("head_portrait")
    private String photoImg;//头像
    /**
     * The time stays the raw JSON string; no parsing happens here.
     */
    @JsonProperty("add_times")
    private String addTimes;//点赞时间
    @JsonProperty("nick_name")
    private String nickName;//点赞用户昵称
    @JsonProperty("game_logo")
    private String gameCover;//所点赞游戏盒子

    public String getAddTimes() {
        return addTimes;
    }

    public String getContent() {
        return content;
    }

    public String getGameCover() {
        return gameCover;
    }

    public int getIsReaded() {
        return isReaded;
    }

    public int getLikeId() {
        return likeId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoImg() {
        return photoImg;
    }

    public void setAddTimes(String addTimes) {
        this.addTimes = addTimes;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setGameCover(String gameCover) {
        this.gameCover = gameCover;
    }

    public void setIsReaded(int isReaded) {
        this.isReaded = isReaded;
    }

    public void setLikeId(int likeId) {
        this.likeId = likeId;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoImg(String photoImg) {
        this.photoImg = photoImg;
    }
}
