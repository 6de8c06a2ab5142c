/*
 * Describes one game from a game_list response, parsed by Jackson through @JsonProperty keys. It
 * covers identity, display name and logo, version, package name, Android download link, tags, add
 * time, cache folder name and two integer flags. Only getters and setters sit on top of the
 * fields.
 */
package com.galravex.legendbox.main.game.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PlayingGameData {

    // 服务端不传递is_box_game、is_h5_game时默认为0

    @JsonProperty("add_time")
    private long time;
    @JsonProperty("box_game_id")
    private int gameId;
    @JsonProperty("game_name")
    private String gameName;
    @JsonProperty("game_logo_url")
    private String gameCover;
    // 游戏版本号
    @JsonProperty("game_version_name")
    private String version;
    // 游戏缓存数据文件夹名称
    @JsonProperty("oper_name")
    private String cacheName;
    /**
     * The key package is a Java keyword, so it cannot be a field name; the annotation maps it to
     * packageName instead.
     */
    @JsonProperty("package")
    private String packageName;
    @JsonProperty("down_url_android")
    private String downloadUrl;
    @JsonProperty("game_tags")
    private String label;
    /**
     * The explicit 0 equals Java's int default, so a missing is_box_game or is_h5_game key leaves
     * the flag at 0. These flags are ints, not booleans, so any numeric value parses.
     */
    @JsonProperty("is_box_game")
    private int boxInnerGame = 0;

    @JsonProperty("is_h5_game")
    private int isH5Game = 0;

    public int getBoxInnerGame() {
        return boxInnerGame;
    }

    public String getCacheName() {
        return cacheName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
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

    public int getIsH5Game() {
        return isH5Game;
    }

    public String getLabel() {
        return label;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getTime() {
        return time;
    }

    public String getVersion() {
        return version;
    }

    public void setBoxInnerGame(int boxInnerGame) {
        this.boxInnerGame = boxInnerGame;
    }

    public void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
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

    public void setIsH5Game(int isH5Game) {
        this.isH5Game = isH5Game;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
