/*
 * Wraps a list of game entries together with a total count. The two come from separate JSON keys,
 * so totalGameNum need not equal gameList.size().
 */
package com.galravex.legendbox.main.discovery.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FindAllGameResponseBean {

    @JsonProperty("gameTotalNumber")
    private int totalGameNum;
    @JsonProperty("gameList")
    private List<FindAllGameData> gameList;

    public List<FindAllGameData> getGameList() {
        return gameList;
    }

    public int getTotalGameNum() {
        return totalGameNum;
    }

    public void setGameList(List<FindAllGameData> gameList) {
        this.gameList = gameList;
    }

    public void setTotalGameNum(int totalGameNum) {
        this.totalGameNum = totalGameNum;
    }
}
