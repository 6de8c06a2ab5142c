/*
 * Live tag read from JSON tag_id and tag_name.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class LiveTagBean(
    @JsonProperty("tag_id")
    var id: Int = 0,
    @JsonProperty("tag_name")
    var name: String? = null
) : Serializable {
    /**
     * Body property, so equals, hashCode and copy ignore it.
     */
    var isCheck: Boolean = false
}
