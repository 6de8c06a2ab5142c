package com.galravex.legendbox.main.user.info.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The cached province data (the "data" of the province request), read by AddressPicker. Jackson
 * maps the JSON key province onto the list; a missing key leaves null.
 */
public class AddressData {

    @JsonProperty("province")
    private List<ProvinceInfo> provinceList;

    public List<ProvinceInfo> getProvinceList() {
        return provinceList;
    }

    public void setProvinceList(List<ProvinceInfo> provinceList) {
        this.provinceList = provinceList;
    }
}
