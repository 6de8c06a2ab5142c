/*
 * Jackson-bound post tag holding a name and a color; absent JSON fields stay null.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class PostTagData(
    @JsonProperty("name")
    var name: String? = null,
    @JsonProperty("color")
    var color: String? = null
)
