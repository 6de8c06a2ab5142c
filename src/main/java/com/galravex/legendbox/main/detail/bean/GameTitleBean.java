package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameTitleBean {

    @JsonProperty("content")
    private String content;

    @JsonProperty("desc")
    private String desc;

    @JsonProperty("id")
    private int id;

    /**
     * Stored as an int rather than a boolean, so any number the server sends is kept as it is.
     */
    @JsonProperty("is_percent")
    private int ispercent;

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public int getIspercent() {
        return ispercent;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIspercent(int ispercent) {
        this.ispercent = ispercent;
    }

}
