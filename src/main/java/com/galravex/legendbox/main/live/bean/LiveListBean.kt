/*
 * Holds one page of live-list results with paging counters, and every field is null when its JSON
 * key is absent.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class LiveListBean(
    @JsonProperty("list")  var liveList: List<LiveListData>? = null,
    @JsonProperty("total") var total: Int? = null,
    @JsonProperty("cur_page") var curPage: Int? = null,
    @JsonProperty("total_page") var totalPage: Int? = null
) {
}
