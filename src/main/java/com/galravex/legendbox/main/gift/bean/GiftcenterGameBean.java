/*
 * Wraps one page of the gift-center game list: gameList is filled from the list key and
 * totalGameNum from total. The total is a separate server count, not taken from the list's size.
 */
package com.galravex.legendbox.main.gift.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 礼包中心-游戏
 */

public class GiftcenterGameBean {

    /**
     * 游戏列表数据
     */
    @JsonProperty("list")
    private List<GiftCenterGameData> gameList;
    /**
     * 游戏总数
     */
    @JsonProperty("total")
    private int totalGameNum;

    /**
     * Null, not empty, when the JSON has no list key.
     */
    public List<GiftCenterGameData> getGameList() {
        return gameList;
    }

    public int getTotalGameNum() {
        return totalGameNum;
    }

    public void setGameList(List<GiftCenterGameData> gameList) {
        this.gameList = gameList;
    }

    public void setTotalGameNum(int totalGameNum) {
        this.totalGameNum = totalGameNum;
    }
}
