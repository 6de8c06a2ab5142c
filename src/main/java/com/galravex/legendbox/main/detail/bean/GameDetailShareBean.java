package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Share target returned by the server, kept as sent.
 */
public class GameDetailShareBean {

    /**
     * Kept as the raw int from the server.
     */
    @JsonProperty("client_type")
    private int clientType;

    @JsonProperty("url")
    private String shareUrl;

    public int getClientType() {
        return clientType;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

}
