package com.galravex.legendbox.main.search.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * All four properties are non-null constructor parameters without defaults, so each must be
 * supplied.
 */
data class SearchLiveBean(
    @u("curr_page")
    var currPage: Int,
    @u("last_page")
    var lastPage: Int,
    @u("list")
    var list: List<SearchLiveListBean>,
    @u("total")
    var total: Int
)
