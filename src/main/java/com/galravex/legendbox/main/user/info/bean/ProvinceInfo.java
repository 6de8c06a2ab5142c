/*
 * A Jackson-mapped province entry: the JSON keys city, id and name fill the city list, numeric id
 * and name, and the getters and setters expose them unchanged.
 */
package com.galravex.legendbox.main.user.info.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ProvinceInfo {

    /**
     * Jackson leaves this null when the JSON has no city key.
     */
    @JsonProperty("city")
    private List<CityInfo> cityList;

    @JsonProperty("id")
    private int provinceId;

    @JsonProperty("name")
    private String provinceName;

    public List<CityInfo> getCityList() {
        return cityList;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setCityList(List<CityInfo> cityList) {
        this.cityList = cityList;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
}
