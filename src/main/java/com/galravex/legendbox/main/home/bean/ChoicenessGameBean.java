/*
 * One page of home-page featured games: gameList is filled from list and totalGameNum from total.
 * The total is a server count, not the size of the list.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏首页-精品推荐
 */

public class ChoicenessGameBean {
    /**
     * 游戏列表数据
     */
    @JsonProperty(value = "list")
    private List<ChoicenessGameData> gameList;
    /**
     * 游戏总数
     */
    @JsonProperty(value = "total")
    private int totalGameNum;

    /**
     * Null rather than empty when list is missing from the JSON.
     */
    public List<ChoicenessGameData> getGameList() {
        return gameList;
    }

    public int getTotalGameNum() {
        return totalGameNum;
    }

    public void setGameList(List<ChoicenessGameData> gameList) {
        this.gameList = gameList;
    }

    public void setTotalGameNum(int totalGameNum) {
        this.totalGameNum = totalGameNum;
    }
}
