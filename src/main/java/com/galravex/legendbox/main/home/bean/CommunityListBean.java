/*
 * Home-page community entry data: commList, from list, holds recommended communities as
 * CommunityInfoData, and recentlyList, from recently, holds recently visited ones as
 * RecentlyInfoData.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏首页-进入社区
 */

public class CommunityListBean {
    /**
     * 推荐列表
     */
    @JsonProperty("list")
    private List<CommunityInfoData> commList;
    /**
     * 最近访问列表
     */
    @JsonProperty("recently")
    private List<RecentlyInfoData> recentlyList;

    public List<CommunityInfoData> getCommList() {
        return commList;
    }

    /**
     * Either list is null, not empty, when its key is missing from the response.
     */
    public List<RecentlyInfoData> getRecentlyList() {
        return recentlyList;
    }

    public void setCommList(List<CommunityInfoData> commList) {
        this.commList = commList;
    }

    public void setRecentlyList(List<RecentlyInfoData> recentlyList) {
        this.recentlyList = recentlyList;
    }
}
