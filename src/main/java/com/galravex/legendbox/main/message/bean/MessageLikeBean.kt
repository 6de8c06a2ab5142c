package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * list defaults to null rather than an empty list, so check it before iterating.
 */
data class MessageLikeBean(
    @u("current_page")
    var currPage: Int = 0,
    @u("per_page")
    var perPage: Int = 0,
    @u("last_page")
    var lastPage: Int = 0,
    @u("data")
    var list: MutableList<MessageLikeData>? = null,
    @u("total")
    var total: Int = 0
)
