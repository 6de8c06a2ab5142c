/*
 * Holds one advertisement entry read from JSON by Jackson, with each field bound to a snake_case
 * key through @JsonProperty. The getters and setters only read and store values and do no
 * checking, so any integer or string in the payload is kept as given.
 */
package com.galravex.legendbox.main.init.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 广告数据
 */
public class AdvertisementData {

    /***
     * 跳转类型
     */
    @JsonProperty("open_type")
    private int jumpType;

    /**
     * Bound to the same box_game_id key that InitConfigurationResponseBean maps to its own gameId,
     * but read from inside the nested advertisement object.
     */
    @JsonProperty("box_game_id")
    private int gameid;


    @JsonProperty("open_url")
    private String jumpData;


    /***
     * 广告时长
     */
    @JsonProperty("until")
    private int durationTime;

    @JsonProperty("type")
    private int type;

    @JsonProperty("url")
    private String url;

    public int getDurationTime() {
        return durationTime;
    }

    public int getGameid() {
        return gameid;
    }

    public String getJumpData() {
        return jumpData;
    }

    public int getJumpType() {
        return jumpType;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setDurationTime(int durationTime) {
        this.durationTime = durationTime;
    }

    public void setGameid(int gameid) {
        this.gameid = gameid;
    }

    public void setJumpData(String jumpData) {
        this.jumpData = jumpData;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
