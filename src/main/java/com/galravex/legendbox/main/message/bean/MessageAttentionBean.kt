package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 功能描述： 消息 - 关注列表
 */
data class MessageAttentionBean(
    // 当前页
    @JsonProperty("current_page") var currPage: Int = 0,
    // 当前页显示条数
    @JsonProperty("per_page") var perPage: Int = 0,
    // 总页数
    @JsonProperty("last_page") var lastPage: Int = 0,
    // 列表数据
    @JsonProperty("data") var list: List<MessageAttentionData>? = null,
    // 消息总数
    @JsonProperty("total") var total: Int = 0

)
