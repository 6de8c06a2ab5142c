/*
 * One Jackson-read category entry holding a numeric id, a name and the category's tags.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The Kotlin property list is filled from the JSON key "tags"; any missing key leaves id at 0 and
 * the others null.
 */
data class LiveClassifyData(
    @JsonProperty("id")
    var id: Int = 0,
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("tags")
    var list: List<LiveTagBean>? = null
) : Serializable
