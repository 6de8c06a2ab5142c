/*
 * Holds one game entry of a game list as parsed by Jackson. @JsonProperty maps each server JSON
 * key to a field, so the annotation, not the field name, decides the key. It carries id, name,
 * version, logo, popularity, score, tags and three platform flags, exposed through plain getters
 * and setters with no logic.
 */
package com.galravex.legendbox.main.discovery.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FindAllGameData {

    @JsonProperty("box_game_id")
    private int gameId;
    @JsonProperty("game_name")
    private String gameName;
    @JsonProperty("version_name")
    private String version;
    @JsonProperty("game_logo_url")
    private String cover;
    /**
     * Popularity arrives as an integer, while the score is kept as the raw string the server
     * sends, so any numeric formatting happens outside this class.
     */
    @JsonProperty("game_popular")
    private int popular;
    @JsonProperty("game_score")
    private String score;
    /**
     * Tags come as one string, not a list; any splitting happens outside this class.
     */
    @JsonProperty("game_tags")
    private String label;
    @JsonProperty("download_pc")
    private boolean pc_icon; //是否显示pc标签
    @JsonProperty("download_android")
    private boolean android_icon; //是否显示安卓标签
    @JsonProperty("download_ios")
    private boolean ios_icon; //是否显示ios标签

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

    public int getPopular() {
        return popular;
    }

    public String getScore() {
        return score;
    }

    public String getVersion() {
        return version;
    }

    public boolean isAndroid_icon() {
        return android_icon;
    }

    public boolean isIos_icon() {
        return ios_icon;
    }

    public boolean isPc_icon() {
        return pc_icon;
    }

    public void setAndroid_icon(boolean android_icon) {
        this.android_icon = android_icon;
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

    public void setIos_icon(boolean ios_icon) {
        this.ios_icon = ios_icon;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPc_icon(boolean pc_icon) {
        this.pc_icon = pc_icon;
    }

    public void setPopular(int popular) {
        this.popular = popular;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
