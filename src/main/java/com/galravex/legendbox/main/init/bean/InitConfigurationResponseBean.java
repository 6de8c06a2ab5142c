/*
 * Top-level init configuration read from JSON by Jackson. The nested app_adv object is bound into
 * an AdvertisementData, and box_game_id is bound into gameId.
 */
package com.galravex.legendbox.main.init.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 初始化配置
 */
public class InitConfigurationResponseBean {

    @JsonProperty("app_adv")
    private AdvertisementData advertisementData;

    /**
     * Uses the same key as AdvertisementData.gameid, but read at this outer level of the payload.
     */
    @JsonProperty("box_game_id")
    private int gameId;

    public AdvertisementData getAdvertisementData() {
        return advertisementData;
    }

    public int getGameId() {
        return gameId;
    }

    public void setAdvertisementData(AdvertisementData advertisementData) {
        this.advertisementData = advertisementData;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }
}
