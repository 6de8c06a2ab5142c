/*
 * A single search-history entry filled by Jackson from an object with id and name keys.
 */
package com.galravex.legendbox.main.search.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 描述 搜索历史数据
 */

public class HistorySearchData {

    /**
     * id : 1
     * name : 火影忍者
     */

    private int id;

    /**
     * The JSON key name is stored here as historyWord. id needs no annotation because its getter
     * and setter already match the key.
     */
    @JsonProperty("name")
    private String historyWord;

    public String getHistoryWord() {
        return historyWord;
    }

    public int getId() {
        return id;
    }

    public void setHistoryWord(String historyWord) {
        this.historyWord = historyWord;
    }

    public void setId(int id) {
        this.id = id;
    }
}
