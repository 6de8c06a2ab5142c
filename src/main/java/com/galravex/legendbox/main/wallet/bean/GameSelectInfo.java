/*
 * Describes one game in a selection list, read by Jackson from each element of the "games" array
 * in GameSelectData. Besides the annotated reply fields it holds a server id and name with no
 * annotation. The class is Serializable, so a whole instance, including those two fields, can go
 * through Java serialization.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 游戏列-游戏信息
 */
public class GameSelectInfo implements Serializable {

    /**
     * The "box_game_id" key, stored as an int; a missing key leaves it 0.
     */
    @JsonProperty("box_game_id")
    private int gameId;

    /**
     * Read from "game_logo_url"; named gameCover on the Java side.
     */
    @JsonProperty("game_logo_url")
    private String gameCover;

    @JsonProperty("game_name")
    private String gameName;

    /**
     * Popularity comes as an int; nothing here ranks or sorts by it.
     */
    @JsonProperty("game_popular")
    private int gamePopular;

    /**
     * "game_tags" is one String, not a list; any splitting into separate tags happens outside this
     * class.
     */
    @JsonProperty("game_tags")
    private String gameTags;

    /**
     * "game_version_name" and "version_name" below are kept in separate fields; neither is derived
     * from the other.
     */
    @JsonProperty("game_version_name")
    private String gameVersion;

    /**
     * Plain text with no link to tagName or gameTags.
     */
    @JsonProperty("version_name")
    private String versionName;

    @JsonProperty("tag_name")
    private String tagName;

    /**
     * Counts listed and sold as ints; nothing here checks that the sold count stays at or below
     * the listed count.
     */
    @JsonProperty("commodity_count")
    private int commodityCount;

    @JsonProperty("commodity_sold_count")
    private int commoditySoldCount;

    /**
     * Three platform flags, one boolean per key; a missing key leaves that flag false.
     */
    @JsonProperty("download_android")
    private boolean download_android;

    @JsonProperty("download_ios")
    private boolean download_ios;

    @JsonProperty("download_pc")
    private boolean download_pc;

    private int server_id;

    private String server_name;

    public int getCommodityCount() {
        return commodityCount;
    }

    public int getCommoditySoldCount() {
        return commoditySoldCount;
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

    public int getGamePopular() {
        return gamePopular;
    }

    public String getGameTags() {
        return gameTags;
    }

    public String getGameVersion() {
        return gameVersion;
    }

    public int getServer_id() {
        return server_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public String getTagName() {
        return tagName;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isDownload_android() {
        return download_android;
    }

    public boolean isDownload_ios() {
        return download_ios;
    }

    public boolean isDownload_pc() {
        return download_pc;
    }

    public void setCommodityCount(int commodityCount) {
        this.commodityCount = commodityCount;
    }

    public void setCommoditySoldCount(int commoditySoldCount) {
        this.commoditySoldCount = commoditySoldCount;
    }

    public void setDownload_android(boolean download_android) {
        this.download_android = download_android;
    }

    public void setDownload_ios(boolean download_ios) {
        this.download_ios = download_ios;
    }

    public void setDownload_pc(boolean download_pc) {
        this.download_pc = download_pc;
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

    public void setGamePopular(int gamePopular) {
        this.gamePopular = gamePopular;
    }

    public void setGameTags(String gameTags) {
        this.gameTags = gameTags;
    }

    public void setGameVersion(String gameVersion) {
        this.gameVersion = gameVersion;
    }

    public void setServer_id(int server_id) {
        this.server_id = server_id;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
