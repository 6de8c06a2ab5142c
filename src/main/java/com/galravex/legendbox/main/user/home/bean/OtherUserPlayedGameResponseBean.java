/*
 * Wraps the played-game page for Jackson: the object under "gamedownload" is decoded into an
 * OtherUserPlayedGameBean, left null when absent.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtherUserPlayedGameResponseBean {

    @JsonProperty("gamedownload")
    private OtherUserPlayedGameBean gameData;

    public OtherUserPlayedGameBean getGameData() {
        return gameData;
    }

    public void setGameData(OtherUserPlayedGameBean gameData) {
        this.gameData = gameData;
    }
}
