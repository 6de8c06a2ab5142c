/*
 * Holds one page of LiveFollowData items that Jackson maps from JSON, along with page counters, a
 * total and a living count; any missing number defaults to zero.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class LiveFollowBean(
    @JsonProperty("curr_page")
    var currPage: Int = 0,
    @JsonProperty("last_page")
    var lastPage: Int = 0,
    @JsonProperty("list")
    var list: List<LiveFollowData>? = null,
    @JsonProperty("total")
    var total: Int = 0,
    /**
     * 正在直播数量
     */
    @JsonProperty("living_count")
    var livingNum: Int = 0
)
