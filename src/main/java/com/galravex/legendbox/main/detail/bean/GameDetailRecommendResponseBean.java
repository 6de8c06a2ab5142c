/*
 * Holds the recommendation part of a response: Jackson binds the JSON key game_list to one
 * GameDetailRecommendData, which GameDetailRecommendModel passes on inside a ResponseBean.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameDetailRecommendResponseBean {
    @JsonProperty("game_list")
    private GameDetailRecommendData gameDetailRecommendData;

    public GameDetailRecommendData getGameDetailRecommendData() {
        return gameDetailRecommendData;
    }

    public void setGameDetailRecommendData(GameDetailRecommendData gameDetailRecommendData) {
        this.gameDetailRecommendData = gameDetailRecommendData;
    }
}
