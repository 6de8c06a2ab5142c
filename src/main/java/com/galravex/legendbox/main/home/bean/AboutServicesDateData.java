/*
 * One date in the server-opening date list: the date string, the timeList of AboutServicesTimeData
 * entries from the info key, and a flag marking the chosen date.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 开服信息-日期数据
 */

public class AboutServicesDateData {
    private String date;
    @JsonProperty("info")
    private List<AboutServicesTimeData> timeList;
    /**
     * 是否选中
     */
    private boolean selected;

    public String getDate() {
        return date;
    }

    public List<AboutServicesTimeData> getTimeList() {
        return timeList;
    }

    /**
     * Also unannotated, so it is filled from a selected key if one is sent, and otherwise stays
     * false until setSelected is called.
     */
    public boolean isSelected() {
        return selected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTimeList(List<AboutServicesTimeData> timeList) {
        this.timeList = timeList;
    }
}
