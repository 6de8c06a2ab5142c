/*
 * Holds one recommended-game entry that Jackson fills, where some JSON keys land under other
 * Kotlin names, such as game_logo in gameCover, type_name in version and trait_name in label.
 * Every constructor field has a default, so an absent key leaves null or false.
 */
package com.galravex.legendbox.main.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class NewGameRecommendData(
    @JsonProperty("id")
    var id: Int? = null,
    @JsonProperty("game_id")
    var gameId: Int? = null,
    @JsonProperty("game_name")
    var gameName: String? = null,
    @JsonProperty("game_logo")
    var gameCover: String? = null,
    @JsonProperty("type_name")
    var version: String? = null,
    @JsonProperty("trait_name")
    var label: String? = null,
    @JsonProperty("introduce")
    var introduce: String? = null,
    @JsonProperty("create_time")
    var time: String? = null,
    @JsonProperty("create_date")
    var createData: String? = null,
    @JsonProperty("download_android")
    var androidIcon: Boolean = false,
        @JsonProperty("status_attr")
        var status_attr: String? = null,
    @JsonProperty("download_ios")
    var iosIcon: Boolean = false,
    @JsonProperty("download_pc")
    var pcIcon: Boolean = false
) {
    /**
     * Declared in the body, not the constructor, so this and itemType stay out of the generated
     * equals, hashCode, copy and toString.
     */
    var isBig: Boolean = false //是否为大图
    var itemType = 3  // list item view type
}
