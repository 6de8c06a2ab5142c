/*
 * Jackson binds the JSON "game_list" array to a nullable list of game groups.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class AllGameBean(
    @JsonProperty("game_list")
    var gameList: List<AllGameData>? = null
)
