/*
 * Wraps the list of games that Jackson binds from the JSON list field.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class GameInfoBean(
        @JsonProperty("list") var list:MutableList<GameInfoData>? = null
)
