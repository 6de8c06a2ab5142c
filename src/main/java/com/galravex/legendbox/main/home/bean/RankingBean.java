/*
 * Home-page ranking response that wraps a single RankingData, filled from the camel-case rankList
 * key, and null when that key is absent.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 游戏首页排行榜
 */

public class RankingBean {
    @JsonProperty("rankList")
    private RankingData rankingInfo;

    public RankingData getRankingInfo() {
        return rankingInfo;
    }

    public void setRankingInfo(RankingData rankingInfo) {
        this.rankingInfo = rankingInfo;
    }
}
