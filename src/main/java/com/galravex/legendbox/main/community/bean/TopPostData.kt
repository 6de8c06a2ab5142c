/*
 * Holds a post's id, text, tag list and time as mapped from JSON keys by Jackson; every field is
 * nullable and defaults to null.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class TopPostData(
    @JsonProperty("id")
    var id: Int? = null,
    @JsonProperty("content")
    var content: String? = null,
    @JsonProperty("tag")
    var tag: List<PostTagData>? = null,
    @JsonProperty("time")
    var time: String? = null
)
