/*
 * Holds one page of a fan list as Jackson reads it: the JSON array "lists" fills fansList with
 * MyFansInfoData entries and the "next_page" number fills page, with nothing beyond plain getters
 * and setters.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class MyFansinfoBean {
    @JsonProperty("lists")
    private List<MyFansInfoData> fansList;

    @JsonProperty("next_page")
    private int page;

    public List<MyFansInfoData> getFansList() {
        return fansList;
    }

    public int getPage() {
        return page;
    }

    public void setFansList(List<MyFansInfoData> fansList) {
        this.fansList = fansList;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
