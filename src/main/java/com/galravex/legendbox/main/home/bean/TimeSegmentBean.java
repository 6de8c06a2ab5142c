/*
 * Wraps the JSON "time_section" array as a list of TimeSegmentData. The list is null when that key
 * is absent, and the class has no other state.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class TimeSegmentBean {

    @JsonProperty("time_section")
    private List<TimeSegmentData> timeSegmentList;

    public List<TimeSegmentData> getTimeSegmentList() {
        return timeSegmentList;
    }

    public void setTimeSegmentList(List<TimeSegmentData> timeSegmentList) {
        this.timeSegmentList = timeSegmentList;
    }

}
