/*
 * Wraps one page of like messages: paging counters plus the data array, which Jackson reads into a
 * mutable list.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A response with no data key leaves list null rather than empty.
 */
data class MessageLikeBean(
    @JsonProperty("current_page")
    var currPage: Int = 0,
    @JsonProperty("per_page")
    var perPage: Int = 0,
    @JsonProperty("last_page")
    var lastPage: Int = 0,
    @JsonProperty("data")
    var list: MutableList<MessageLikeData>? = null,
    @JsonProperty("total")
    var total: Int = 0
)
