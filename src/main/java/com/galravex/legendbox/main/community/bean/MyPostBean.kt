/*
 * Holds one page of the user's own posts or collected posts, plus the next page number and an end
 * flag.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * nextPage defaults to -1, while isEndPage has no default value.
 */
data class MyPostBean(
        @JsonProperty("next_page") var nextPage: Int = -1,
        /**
         * 自己的帖子列表
         */
        @JsonProperty("posts") var posts: List<MyPostData>? = null,
        /**
         * 收藏列表
         */
        @JsonProperty("lists") var collectList: List<MyPostData>? = null,
        @JsonProperty("is_end") var isEndPage: Boolean
)
