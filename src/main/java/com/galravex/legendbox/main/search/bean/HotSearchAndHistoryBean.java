/*
 * The search page payload read by Jackson: the history key fills a list of HistorySearchData and
 * the hot key fills a list of HotSearchData. Either list stays null when its key is missing from
 * the JSON.
 */
package com.galravex.legendbox.main.search.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 描述 搜索页面的数据bean
 */

public class HotSearchAndHistoryBean {
    /**
     * history : [{"id":1,"name":"火影忍者"}]
     * hot : [{"id":1,"name":"超级玛丽"},{"id":2,"name":"梦幻西游"},{"id":3,"name":"完美世界"}]
     */

    @JsonProperty("history")
    private List<HistorySearchData> historySearchList;

    /**
     * Maps the JSON array under hot, whose elements take the same id and name shape as the history
     * entries in the sample.
     */
    @JsonProperty("hot")
    private List<HotSearchData> hotSearchList;

    public List<HistorySearchData> getHistorySearchList() {
        return historySearchList;
    }

    public List<HotSearchData> getHotSearchList() {
        return hotSearchList;
    }

    public void setHistorySearchList(List<HistorySearchData> historySearchList) {
        this.historySearchList = historySearchList;
    }

    public void setHotSearchList(List<HotSearchData> hotSearchList) {
        this.hotSearchList = hotSearchList;
    }
}
