/*
 * Holds one page of replies and nextPage, which is 0 when its key is absent.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class PostReplyBean(
    @JsonProperty("comments") var comments: List<PostReplyData>? = null,
    @JsonProperty("next_page") var nextPage: Int = 0
)
