package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Description: 帖子收藏列表
 */
data class PostCollectBean(
    @JsonProperty("next_page") var nextPage: Int = -1,
    @JsonProperty("lists") var collectList: List<PostCollectData>? = null,
    @JsonProperty("is_end") var isEndPage: Boolean
)
