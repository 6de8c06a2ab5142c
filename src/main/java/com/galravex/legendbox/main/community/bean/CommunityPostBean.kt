/*
 * One page of community posts read from JSON. It holds regular and top post lists, a next page
 * number and the is_end flag; missing keys keep 0, null or false.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class CommunityPostBean(
    @JsonProperty("next_page")
    var nextPage: Int = 0,
    @JsonProperty("posts")
    var postList: List<CommunityPostData>? = null,
    @JsonProperty("top_posts")
    var topPostList: List<TopPostData>? = null,
    @JsonProperty("is_end")
    var isEnd: Boolean = false
)
