package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Paging counts are non-null and read as 0 when absent; only the list can be null.
 */
data class MessageReplyBean(
    @u("current_page")
    var currPage: Int=0,
    @u("per_page")
    var perPage: Int=0,
    @u("last_page")
    var lastPage: Int =0,
    @u("data")
    var list: List<MessageReplyData>? = null,
    @u("total")
    var total: Int =0
)
