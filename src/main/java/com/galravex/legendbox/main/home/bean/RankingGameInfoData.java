/*
 * Carries one game entry of a ranking page, which Jackson decodes from snake_case JSON keys into
 * camel-case fields. It holds three per-platform download booleans, a cover address, an Android
 * download address, and display text such as name, score, tags and version. The class only stores
 * values: each getter returns its field and each setter overwrites it without checks.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RankingGameInfoData {

    @JsonProperty("download_android")
    private boolean android_icon;
    /**
     * An int flag, not a boolean. The initializer keeps 0 when the JSON has no "is_box_game" key,
     * because Jackson leaves unmentioned fields at their constructed value.
     */
    @JsonProperty("is_box_game")
    private int boxInnerGame = 0;               //是否为盒子游戏
    @JsonProperty("game_logo_url")
    private String coverUrl;                    //游戏封面icon地址
    @JsonProperty("down_url_android")
    private String downloadUrl;                 //下载地址(只用于安卓)
    @JsonProperty("box_game_id")
    private int gameId;
    @JsonProperty("game_name")
    private String gameName;
    @JsonProperty("popular")
    private int gamePopular;
    /**
     * The score arrives and is kept as a String, so any numeric sort or comparison must parse it
     * first.
     */
    @JsonProperty("game_score")
    private String gameScore;
    @JsonProperty("download_ios")
    private boolean ios_icon;
    /**
     * Follows the same int-flag rule as boxInnerGame: it stays 0 when "is_h5_game" is missing from
     * the JSON.
     */
    @JsonProperty("is_h5_game")
    private int isH5Game = 0;
    @JsonProperty("game_tags")
    private String label;
    @JsonProperty("package")
    private String packageName;
    @JsonProperty("download_pc")
    private boolean pc_icon;
    @JsonProperty("game_version_name")
    private String version;

    public int getBoxInnerGame() {
        return boxInnerGame;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public int getGamePopular() {
        return gamePopular;
    }

    public String getGameScore() {
        return gameScore;
    }

    public int getIsH5Game() {
        return isH5Game;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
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

    public void setBoxInnerGame(int boxInnerGame) {
        this.boxInnerGame = boxInnerGame;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGamePopular(int gamePopular) {
        this.gamePopular = gamePopular;
    }

    public void setGameScore(String gameScore) {
        this.gameScore = gameScore;
    }

    public void setIos_icon(boolean ios_icon) {
        this.ios_icon = ios_icon;
    }

    public void setIsH5Game(int isH5Game) {
        this.isH5Game = isH5Game;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPc_icon(boolean pc_icon) {
        this.pc_icon = pc_icon;
    }

    public void setVersion(String version) {
        this.version = version;
    }

}
