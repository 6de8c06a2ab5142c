/*
 * Jackson wrapper for a server list reply: the "server_list" array becomes a list of
 * AreaServiceData, and the field stays null if the key is absent.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏区服
 */
public class AreaServiceReponseBean {

    @JsonProperty("server_list")
    private List<AreaServiceData> serviceList;

    public List<AreaServiceData> getServiceList() {
        return serviceList;
    }

    public void setServiceList(List<AreaServiceData> serviceList) {
        this.serviceList = serviceList;
    }
}
