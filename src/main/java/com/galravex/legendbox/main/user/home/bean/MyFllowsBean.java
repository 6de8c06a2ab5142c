/*
 * Holds one page of a follow list decoded by Jackson, shaped like the fan list bean: the "lists"
 * array fills follewList with MyFllowsData entries and "next_page" fills page.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

//我的关注
public class MyFllowsBean {
    @JsonProperty("lists")
    private List<MyFllowsData> follewList;
    @JsonProperty("next_page")
    private int page;

    public List<MyFllowsData> getFollewList() {
        return follewList;
    }

    public int getPage() {
        return page;
    }

    public void setFollewList(List<MyFllowsData> follewList) {
        this.follewList = follewList;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
