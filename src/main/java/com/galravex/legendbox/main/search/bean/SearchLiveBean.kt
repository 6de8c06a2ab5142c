/*
 * Jackson binds a paged result here: current and last page numbers, the list of entries and a
 * total count.
 */
package com.galravex.legendbox.main.search.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchLiveBean(
    @JsonProperty("curr_page")
    var currPage: Int,
    @JsonProperty("last_page")
    var lastPage: Int,
    @JsonProperty("list")
    var list: List<SearchLiveListBean>,
    @JsonProperty("total")
    var total: Int
)
