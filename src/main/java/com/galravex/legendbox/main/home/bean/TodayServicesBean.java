/*
 * Top level of the today's-servers response. It holds the current time section label and id, one
 * page of server entries as TodayServicesListData, and the next_time value. Each accessor reads or
 * writes one field.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class TodayServicesBean {

    @JsonProperty("cur_section")
    private String curTimeSegment;
    @JsonProperty("cur_section_id")
    private int curTimeSegmentId;
    @JsonProperty("game_info")
    private TodayServicesListData gameList;
    /**
     * The raw long from "next_time"; nothing here sets its unit. It stays 0 when the key is
     * missing.
     */
    @JsonProperty("next_time")
    private long nextTimeInterval;

    public String getCurTimeSegment() {
        return curTimeSegment;
    }
    public int getCurTimeSegmentId() {
        return curTimeSegmentId;
    }
    public TodayServicesListData getGameList() {
        return gameList;
    }
    public long getNextTimeInterval() {
        return nextTimeInterval;
    }

    public void setCurTimeSegment(String curTimeSegment) {
        this.curTimeSegment = curTimeSegment;
    }
    public void setCurTimeSegmentId(int curTimeSegmentId) {
        this.curTimeSegmentId = curTimeSegmentId;
    }
    public void setGameList(TodayServicesListData gameList) {
        this.gameList = gameList;
    }
    public void setNextTimeInterval(long nextTimeInterval) {
        this.nextTimeInterval = nextTimeInterval;
    }

}
