/*
 * Holds a single hint word for the search box, mapped by Jackson from a string under the cueword
 * key.
 */
package com.galravex.legendbox.main.search.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 描述 搜索框提示类
 */

public class SearchFrameHintBean {

    /**
     * cueword : 炉石传说
     */

    @JsonProperty("cueword")
    private String hintWord;

    public String getHintWord() {
        return hintWord;
    }

    public void setHintWord(String hintWord) {
        this.hintWord = hintWord;
    }
}
