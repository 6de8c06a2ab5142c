/*
 * Top-level response for a played-game list. If game_list is missing from the JSON, gameList stays
 * null rather than empty.
 */
package com.galravex.legendbox.main.game.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PlayingGameResponseBean {

    @JsonProperty("game_list")
    private List<PlayingGameData> gameList;

    public List<PlayingGameData> getGameList() {
        return gameList;
    }

    public void setGameList(List<PlayingGameData> gameList) {
        this.gameList = gameList;
    }
}
