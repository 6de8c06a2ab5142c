package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Description: 帖子评论列表
 */
data class PostCommentBean(
    @JsonProperty("comments") var comments: List<PostCommentData>? = null,
    //下一页数据
    @JsonProperty("next_page") var nextPage: Int? = null,
    //是否为最后一页
    @JsonProperty("is_end") var isEnd: Boolean = false
)
