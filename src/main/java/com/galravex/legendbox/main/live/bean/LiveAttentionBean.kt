package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @desc   直播列表
 */
data class LiveAttentionBean(
        @JsonProperty("curr_page")
        var currPage: Int = 0,

        @JsonProperty("last_page")
        var lastPage: Int = 0,

        @JsonProperty("list")
        var list: List<LiveAttentionData>? = null,

        @JsonProperty("total")
        var total: Int = 0
)
