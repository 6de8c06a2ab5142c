package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty as u
import java.io.Serializable

/**
 * id defaults to 0; name and the tags list stay null when not set.
 */
data class LiveClassifyData(
    @u("id")
    var id: Int = 0,
    @u("name")
    var name: String? = null,
    @u("tags")
    var list: List<LiveTagBean>? = null
) : Serializable
