/*
 * One time section from the "time_section" array, with its id and label taken from JSON. It also
 * has two flags with no JSON mapping, and both start false.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TimeSegmentData {

    /**
     * Not annotated, so the payload leaves it false unless it has a key named exactly "nowTime".
     * Otherwise it changes only through setNowTime.
     */
    private boolean nowTime;                //是否为当前时间;默认为false
    private boolean selected;               //是否被选中;默认为false
    @JsonProperty("id")
    private int timeId;
    @JsonProperty("section")
    private String timeSegment;

    public int getTimeId() {
        return timeId;
    }

    public String getTimeSegment() {
        return timeSegment;
    }

    public boolean isNowTime() {
        return nowTime;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setNowTime(boolean nowTime) {
        this.nowTime = nowTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTimeId(int timeId) {
        this.timeId = timeId;
    }

    public void setTimeSegment(String timeSegment) {
        this.timeSegment = timeSegment;
    }

}
