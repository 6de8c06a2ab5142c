/*
 * One tag group on the find-server page: the tag id and name come from tag_id and tag_name, plus a
 * page of FindServiceData games from list and the server's total count from total.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏首页-找服
 */

public class FindServiceBean {
    /**
     * 标签id
     */
    @JsonProperty("tag_id")
    private int tagID;
    /**
     * 标签名称
     */
    @JsonProperty("tag_name")
    private String tagName;
    /**
     * 游戏列表数据
     */
    @JsonProperty(value = "list")
    private List<FindServiceData> list;
    /**
     * 游戏总数
     */
    @JsonProperty(value = "total")
    private int total;

    /**
     * Null when list is missing; total is set independently and is not checked against the list's
     * size.
     */
    public List<FindServiceData> getList() {
        return list;
    }

    /**
     * tagID comes from tag_id, the same key that fills LabelsData's labelId.
     */
    public int getTagID() {
        return tagID;
    }

    public String getTagName() {
        return tagName;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<FindServiceData> list) {
        this.list = list;
    }

    public void setTagID(int tagID) {
        this.tagID = tagID;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
