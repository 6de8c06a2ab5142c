/*
 * Holds a comment's second-level replies parsed from JSON, with paging state kept alongside.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 评论二级回复列表
 */
data class PostChildCommentInfo(
    @JsonProperty("count")
    var count: Int = 0,

    @JsonProperty("list")
    var list: MutableList<PostReplyData>? = null
) {
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore this and nextPage.
     */
    var isMore = false
    var nextPage = 0
}
