package com.galravex.legendbox.main.user.info.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One city of a ProvinceInfo. Jackson maps the JSON keys id and name onto these fields. A missing
 * key leaves null, or 0 for the id.
 */
public class CityInfo {

    @JsonProperty("id")
    private int cityId;

    @JsonProperty("name")
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
