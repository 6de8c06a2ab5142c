/*
 * One group of games: JSON "rank" maps to word and "games" to that group's entries.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class AllGameData(
    @JsonProperty("rank")
    var word: String? = null,
    @JsonProperty("games")
    var gameList: List<AllGameInfo>? = null
)
