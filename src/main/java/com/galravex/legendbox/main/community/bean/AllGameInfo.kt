/*
 * Holds one game's fields, which Jackson reads from snake_case JSON keys. A missing key leaves the
 * Int fields at 0 and the strings null.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * Implements Serializable, so an instance can be written and read with Java object serialization.
 */
class AllGameInfo : Serializable {
    @JsonProperty("game_logo")
    var gameCover: String? = null

    @JsonProperty("game_id")
    var gameId: Int = 0

    @JsonProperty("game_name")
    var gameName: String? = null

    @JsonProperty("game_popular")
    var gamePopular: Int = 0

    @JsonProperty("tag_name")
    var tagName: String? = null

    @JsonProperty("version_name")
    var versionName: String? = null
}
