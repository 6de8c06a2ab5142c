/*
 * One game entry in a search result, filled by Jackson from snake_case keys into private fields,
 * most of them renamed. There are no setters, so the @JsonProperty annotations on the fields are
 * what let Jackson populate them. game_score is held as a String and must be parsed before any
 * numeric use.
 */
package com.galravex.legendbox.main.search.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class SearchResultData {

    /**
     * game_id : 6097
     * game_logo_url : http://icon.png
     * game_name : 斗破苍穹OL
     * game_tags : 魔幻,第三人称
     * game_score : 9.6
     * download_ios : true
     * download_android : true
     * download_pc : true
     * task_num : 0
     * game_hot_point : 10
     * game_version_name : 测试游戏
     * gift :
     */
    @JsonProperty("game_id")
    private int gameId;

    /**
     * The game_logo_url value is exposed as cover.
     */
    @JsonProperty("game_logo_url")
    private String cover;

    @JsonProperty("game_name")
    private String gameName;

    /**
     * game_tags stays a single string. As the sample shows, several tags arrive joined by commas,
     * and splitting them is left to the caller.
     */
    @JsonProperty("game_tags")
    private String label;

    @JsonProperty("game_score")
    private String score;

    /**
     * These three flags come from the download_ios, download_android and download_pc keys. A
     * missing key leaves the flag at its Java default of false.
     */
    @JsonProperty("download_ios")
    private boolean ios_icon;

    @JsonProperty("download_android")
    private boolean android_icon;

    @JsonProperty("download_pc")
    private boolean pc_icon;

    @JsonProperty("task_num")
    private int taskNum;

    /**
     * game_hot_point is read as popularNum. A missing key leaves it at 0, as it does for taskNum.
     */
    @JsonProperty("game_hot_point")
    private int popularNum;

    @JsonProperty("game_version_name")
    private String version;

    /**
     * The sample shows gift as an empty string, so callers should check for empty as well as null.
     */
    @JsonProperty("gift")
    private String gift;

    public String getCover() {
        return cover;
    }

    public int getGameId() {
        return gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGift() {
        return gift;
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

    public int getTaskNum() {
        return taskNum;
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
}
