/*
 * One game attached to a sub-account, mapped by Jackson from the listed JSON keys, with empty or
 * zero defaults.
 */
package com.galravex.legendbox.main.user.accountmanager.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class AccountMangerGameData : Serializable {
    @JsonProperty("box_game_id")
    var gameId = 0

    @JsonProperty("game_name")
    var gameName = ""

    @JsonProperty("game_logo_url")
    var gameCover = ""

    @JsonProperty("server_name")
    var serviceName: String = ""

}
