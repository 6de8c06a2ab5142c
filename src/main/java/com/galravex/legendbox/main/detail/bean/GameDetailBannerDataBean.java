/*
 * One entry of GameDetailData's "publicity" list, filled by Jackson from the keys named on its
 * fields.
 */
package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameDetailBannerDataBean {

    @JsonProperty("box_game_id")
    private int gameId;
    @JsonProperty("publicity_url")
    private String imgUrl;
    /**
     * Initialized to 1 so that a JSON object without a "type" key still yields 1 rather than the
     * int default of 0.
     */
    @JsonProperty("type")
    private int viewType = 1;

    @JsonProperty("is_competition")
    private int isCompetition = 0;
    /**
     * Carries no annotation, so Jackson maps it through getTitle and setTitle under the plain key
     * "title".
     */
    private String title;

    public int getGameId() {
        return gameId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsCompetition() {
        return isCompetition;
    }

    public String getTitle() {
        return title;
    }

    public int getViewType() {
        return viewType;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsCompetition(int isCompetition) {
        this.isCompetition = isCompetition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
