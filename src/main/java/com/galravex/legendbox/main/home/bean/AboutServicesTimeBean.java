/*
 * Wraps the date list for server openings: datList is filled from the active key and holds one
 * AboutServicesDateData per date.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 开服信息-日期列表
 */

public class AboutServicesTimeBean {
    @JsonProperty("active")
    private List<AboutServicesDateData> datList;

    /**
     * Null when the active key is missing.
     */
    public List<AboutServicesDateData> getDatList() {
        return datList;
    }

    public void setDatList(List<AboutServicesDateData> datList) {
        this.datList = datList;
    }
}
