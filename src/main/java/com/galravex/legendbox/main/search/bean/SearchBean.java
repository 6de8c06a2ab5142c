/*
 * Holds the search box hint words, read by Jackson from a JSON array of strings under the cueword
 * key. The list is null if that key is absent.
 */
package com.galravex.legendbox.main.search.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 封装了搜索框提示的数据
 */

public class SearchBean {

    /**
     * cueword : ["火影忍者","火炬之光","超级玛丽","大学生","大玩家"]
     */

    @JsonProperty("cueword")
    private List<String> searchHintWordList;

    public List<String> getSearchHintWordList() {
        return searchHintWordList;
    }

    public void setSearchHintWordList(List<String> searchHintWordList) {
        this.searchHintWordList = searchHintWordList;
    }
}
