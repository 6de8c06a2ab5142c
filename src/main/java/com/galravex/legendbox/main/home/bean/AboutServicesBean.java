/*
 * Top-level server-opening response: nextTimeInterval comes from next_time and gives the next
 * refresh interval, and servicesList comes from game_info and holds the paged server entries.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 开服信息
 */

public class AboutServicesBean {
    /**
     * 下次时间间隔（下次刷新时间）
     */
    @JsonProperty("next_time")
    private long nextTimeInterval;

    @JsonProperty("game_info")
    private AboutServicesListData servicesList;

    /**
     * Stored as a long and passed through unchanged, in whatever unit the server sends.
     */
    public long getNextTimeInterval() {
        return nextTimeInterval;
    }

    public AboutServicesListData getServicesList() {
        return servicesList;
    }

    public void setNextTimeInterval(long nextTimeInterval) {
        this.nextTimeInterval = nextTimeInterval;
    }

    public void setServicesList(AboutServicesListData servicesList) {
        this.servicesList = servicesList;
    }
}
