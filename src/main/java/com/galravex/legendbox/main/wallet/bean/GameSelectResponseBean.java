/*
 * Top-level game selection reply: Jackson reads the "game_list" array into GameSelectData groups,
 * each holding a rank string and its games.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏列
 */
public class GameSelectResponseBean {

    @JsonProperty("game_list")
    private List<GameSelectData> gameList;

    public List<GameSelectData> getGameList() {
        return gameList;
    }

    public void setGameList(List<GameSelectData> gameList) {
        this.gameList = gameList;
    }
}
