/*
 * Holds one game server entry read by Jackson: two display names and a numeric id. Each field is
 * tied to a JSON key by its annotation, and the class is Serializable, so whole instances can go
 * through Java serialization.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 游戏区服
 */
public class AreaServiceData implements Serializable{

    /**
     * Bound to the "list_name" key, not "server_name"; that key goes to serverName below.
     */
    @JsonProperty("list_name")
    private String servceName;

    @JsonProperty("server_name")
    private String serverName;

    @JsonProperty("serverid")
    private int serviceId;

    public String getServceName() {
        return servceName;
    }

    public String getServerName() {
        return serverName;
    }

    public int getServiceId() {
        return serviceId;
    }

    public void setServceName(String servceName) {
        this.servceName = servceName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }
}
