/*
 * One recommended game in GameDetailRecommendData's list, holding a reduced set of the keys
 * GameDetailData also reads for a game.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameDetailRecommendInfo {

    @JsonProperty("box_game_id")
    private int gameId;
    /**
     * Same game_logo_url key that GameDetailData reads into gameCover; here it is called cover.
     */
    @JsonProperty("game_logo_url")
    private String cover;
    @JsonProperty("game_name")
    private String gameName;
    @JsonProperty("game_version_name")
    private String version;
    /**
     * Score and tags stay Strings, as in GameDetailData, so no number or list parsing happens
     * here.
     */
    @JsonProperty("game_score")
    private String score;
    @JsonProperty("game_tags")
    private String label;
    /**
     * game_hot_point is stored as popularNum here, while GameDetailData stores the same key as
     * hotAmount and uses gamePopular for game_popular.
     */
    @JsonProperty("game_hot_point")
    private int popularNum;


    public String getCover() {
        return cover;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getLabel() {
        return label;
    }

    public int getPopularNum() {
        return popularNum;
    }

    public String getScore() {
        return score;
    }

    public String getVersion() {
        return version;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPopularNum(int popularNum) {
        this.popularNum = popularNum;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
