package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 *@Description: 最新直播列表适配参数
 *
 */
data class LiveListsBean(
    @JsonProperty("curr_page")
    var currPage: Int = 0,
    @JsonProperty("last_page")
    var lastPage: Int = 0,
    @JsonProperty("list")
    var list: List<LiveListsData>? = null,
    @JsonProperty("total")
    var total: Int = 0
)
