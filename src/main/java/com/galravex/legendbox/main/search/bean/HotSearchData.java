package com.galravex.legendbox.main.search.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 描述 热门搜索数据
 */

public class HotSearchData {

    /**
     * id : 1
     * name : 超级玛丽
     */

    private int id;

    @JsonProperty("name")
    private String hotWord;

    public String getHotWord() {
        return hotWord;
    }

    public int getId() {
        return id;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }

    public void setId(int id) {
        this.id = id;
    }
}
