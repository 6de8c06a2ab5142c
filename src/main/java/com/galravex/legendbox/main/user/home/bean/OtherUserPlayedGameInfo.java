/*
 * Describes one played-game entry: game id, name, cover image URL, score, play time, add time and
 * user id, each bound from a snake_case JSON key.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtherUserPlayedGameInfo {
    //游戏ID
    @JsonProperty("box_game_id")
    private int gameId;

    //游戏名称
    @JsonProperty("game_name")
    private String gameName;

    //游戏封面
    @JsonProperty("game_logo_url")
    private String gameCover;

    /**
     * Game score kept as a String, unlike the int star score in the comment beans, so no numeric
     * parsing happens on decode.
     */
    @JsonProperty("game_score")
    private String gameScore;

    @JsonProperty("game_time")
    private String gameTime;

    /**
     * Bound from "add_time" in the singular, while the comment beans read "add_times"; each key
     * has to match its own response exactly.
     */
    @JsonProperty("add_time")
    private String addTime;

    @JsonProperty("uid")
    private int uid;

    public String getAddTime() {
        return addTime;
    }

    public String getGameCover() {
        return gameCover;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGameScore() {
        return gameScore;
    }

    public String getGameTime() {
        return gameTime;
    }

    public int getUid() {
        return uid;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setGameCover(String gameCover) {
        this.gameCover = gameCover;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    public void setGameTime(String gameTime) {
        this.gameTime = gameTime;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }
}
