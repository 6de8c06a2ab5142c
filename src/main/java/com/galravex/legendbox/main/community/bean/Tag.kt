/*
 * Jackson-bound tag with a color and a name, read from the same JSON keys as PostTagData.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class Tag(
    @JsonProperty("color")
    var color: String? = null,
    @JsonProperty("name")
    var name: String? = null
)
