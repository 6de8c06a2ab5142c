/*
 * Holds one game entry of the gift-center game list, filled by Jackson from the JSON keys named in
 * each @JsonProperty. It joins game details (id, name, platform download flags, package, download
 * URL, logo) with that game's gift data (code, reward, status) and whether the user has played it.
 * Every accessor reads or writes one field with no conversion, and the int flags keep the 0/1
 * encoding the field comments describe.
 */
package com.galravex.legendbox.main.gift.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 礼包中心-游戏-游戏数据
 */

public class GiftCenterGameData {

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
     * 游戏排行背景图地址
     */
    @JsonProperty("game_logo_url")
    private String gameCoverUrl;
    /**
     * 包名
     */
    @JsonProperty("package")
    private String packageName;
    /**
     * 礼包码
     */
    @JsonProperty("gift_code")
    private String giftCode;
    /**
     * 礼包奖励
     */
    @JsonProperty("reward")
    private String giftReward;
    /**
     * 礼包状态
     */
    @JsonProperty("status")
    private int status;
    /**
     * 是否为H5游戏 0：否 1：是
     */
    @JsonProperty(value = "is_h5_game")
    private int isH5Game = 0;
    /**
     * 是否玩过 0：否 1：是
     */
    @JsonProperty(value = "is_play")
    private int isPlayIng;

    /**
     * Returns 0 when the JSON omits is_box_game, because the field starts at 0 and Jackson leaves
     * fields without a matching key untouched.
     */
    public int getBoxInnerGame() {
        return boxInnerGame;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * Despite the name, this value comes from the game_logo_url key, which the field comment
     * describes as the ranking background image.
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

    public String getGameName() {
        return gameName;
    }

    /**
     * Null when the response has no gift_code key, since the field has no initialiser.
     */
    public String getGiftCode() {
        return giftCode;
    }

    public String getGiftReward() {
        return giftReward;
    }

    /**
     * Also 0 when is_h5_game is absent, from the field initialiser; 1 marks an H5 game.
     */
    public int getIsH5Game() {
        return isH5Game;
    }

    /**
     * Comes from is_play, where 1 means the user has played the game; with no initialiser it is 0
     * when the key is missing.
     */
    public int getIsPlayIng() {
        return isPlayIng;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Taken as-is from the status key; nothing here interprets its value codes.
     */
    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    /**
     * The boolean accessors use the is- prefix, and Jackson still links them to the annotated
     * field, so the JSON name stays download_android rather than the accessor name.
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

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGiftCode(String giftCode) {
        this.giftCode = giftCode;
    }

    public void setGiftReward(String giftReward) {
        this.giftReward = giftReward;
    }

    public void setIos_icon(boolean ios_icon) {
        this.ios_icon = ios_icon;
    }

    public void setIsH5Game(int isH5Game) {
        this.isH5Game = isH5Game;
    }

    public void setIsPlayIng(int isPlayIng) {
        this.isPlayIng = isPlayIng;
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

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
