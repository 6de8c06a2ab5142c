/*
 * A game's server-opening record mapped from snake_case JSON keys. Every field is nullable and
 * defaults to null, so a missing key stays null.
 */
package com.galravex.legendbox.main.detail.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class GameOpenServiceData(
    @JsonProperty("box_game_id")
    var boxGameId: Int? = null,
    @JsonProperty("game_name")
    var gameName: String? = null,
    @JsonProperty("open_time")
    var openTime: Long? = null,
    @JsonProperty("section")
    var section: String? = null,
    @JsonProperty("server_name")
    var serverName: String? = null,
    @JsonProperty("serverid")
    var serverId: Int? = null,
)
