package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 *
 *@Description: 最新直播列表适配参数
 *
 */
data class LiveListsBean(
    @u("curr_page")
    var currPage: Int = 0,
    @u("last_page")
    var lastPage: Int = 0,
    @u("list")
    var list: List<LiveListsData>? = null,
    @u("total")
    var total: Int = 0
)
