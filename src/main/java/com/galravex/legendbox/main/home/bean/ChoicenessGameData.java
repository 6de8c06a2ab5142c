/*
 * One featured game on the home page, filled by Jackson from the JSON keys in its @JsonProperty
 * annotations. It holds id, name, tag, platform download flags, box and H5 markers, Android
 * download URL, package, version, description, and cover and logo URLs. Accessors pass the fields
 * through unchanged.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 游戏首页-精品推荐
 */

public class ChoicenessGameData {
    /**
     * 盒内游戏id
     */
    @JsonProperty(value = "box_game_id")
    private int gameId;
    /**
     * 游戏名称
     */
    @JsonProperty(value = "game_name")
    private String gameName;
    /**
     * 是否可以下载ios版
     */
    @JsonProperty(value = "download_ios")
    private boolean ios_icon;
    /**
     * 是否可以下载安卓版
     */
    @JsonProperty(value = "download_android")
    private boolean android_icon;
    /**
     * 是否可以下载PC版
     */
    @JsonProperty(value = "download_pc")
    private boolean pc_icon;
    /**
     * 是否为盒内游戏 0：否 1：是
     */
    @JsonProperty(value = "is_box_game")
    private int boxInnerGame = 0;
    /**
     * 游戏标签
     */
    @JsonProperty(value = "game_tag")
    private String label;
    /**
     * 安卓下载地址
     */
    @JsonProperty(value = "down_url_android")
    private String downloadUrl;

    /**
     * 游戏版本
     */
    @JsonProperty("game_version")
    private String version;
    /**
     * 游戏介绍
     */
    @JsonProperty("game_desc")
    private String gameIntroduction;
    /**
     * 游戏封面图地址
     */
    @JsonProperty("game_rank_logo_url")
    private String gameCoverUrl;
    /**
     * 游戏logo地址
     */
    @JsonProperty("game_logo_url")
    private String gameLogoUrl;
    /**
     * 包名
     */
    @JsonProperty("package")
    private String packageName;
    /**
     * 是否为H5游戏 0：否 1：是
     */
    @JsonProperty(value = "is_h5_game")
    private int isH5Game = 0;

    /**
     * Defaults to 0 from the initialiser when is_box_game is absent; 1 marks a game inside the
     * box.
     */
    public int getBoxInnerGame() {
        return boxInnerGame;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Comes from game_rank_logo_url, while getGameLogoUrl reads game_logo_url. GiftCenterGameData
     * takes its gameCoverUrl from game_logo_url instead, so the same getter name maps to different
     * keys in the two classes.
     */
    public String getGameCoverUrl() {
        return gameCoverUrl;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameIntroduction() {
        return gameIntroduction;
    }

    public String getGameLogoUrl() {
        return gameLogoUrl;
    }

    public String getGameName() {
        return gameName;
    }

    /**
     * 0 when is_h5_game is missing; 1 marks an H5 game.
     */
    public int getIsH5Game() {
        return isH5Game;
    }

    public String getLabel() {
        return label;
    }

    /**
     * package is a reserved word in Java, so the field has another name and the annotation maps it
     * to the package key.
     */
    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The three download flags default to false, so each platform reads as unavailable unless the
     * JSON sets its key to true.
     */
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

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setGameCoverUrl(String gameCoverUrl) {
        this.gameCoverUrl = gameCoverUrl;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setGameIntroduction(String gameIntroduction) {
        this.gameIntroduction = gameIntroduction;
    }

    public void setGameLogoUrl(String gameLogoUrl) {
        this.gameLogoUrl = gameLogoUrl;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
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
