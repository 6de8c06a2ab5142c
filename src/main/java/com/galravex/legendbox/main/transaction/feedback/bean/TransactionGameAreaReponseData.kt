/*
 * Maps one game entry from JSON through Jackson, with -1, false or null left in place for any
 * missing key.
 */
package com.galravex.legendbox.main.transaction.feedback.bean

import com.fasterxml.jackson.annotation.JsonProperty

class TransactionGameAreaReponseData {
    @JsonProperty("box_game_id")
    var gameId = -1

    @JsonProperty("game_name")
    var name: String? = null

    @JsonProperty("game_version_name")
    var version: String? = null

    /**
     * The three download flags stay false when their keys are absent from the JSON.
     */
    @JsonProperty("download_android")
    var androidIcon = false

    @JsonProperty("download_ios")
    var iosIcon = false

    @JsonProperty("download_pc")
    var pcIcon = false

    @JsonProperty("game_logo_url")
    var cover: String? = null

    @JsonProperty("game_tags")
    var label: String? = null
    var played = false
}
