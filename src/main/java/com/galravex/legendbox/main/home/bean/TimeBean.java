/*
 * Pairs a time section label with its numeric id. It has no JSON annotations, so Jackson would
 * bind it only by the field names timeSegment and timeSegmentId.
 */
package com.galravex.legendbox.main.home.bean;

public class TimeBean {

    private String timeSegment;
    private int timeSegmentId;

    public String getTimeSegment() {
        return timeSegment;
    }

    public int getTimeSegmentId() {
        return timeSegmentId;
    }

    public void setTimeSegment(String timeSegment) {
        this.timeSegment = timeSegment;
    }

    public void setTimeSegmentId(int timeSegmentId) {
        this.timeSegmentId = timeSegmentId;
    }

}
