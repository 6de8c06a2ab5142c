/*
 * One page of reply items from the data key, with page counters that default to 0 if absent.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageReplyBean(
    @JsonProperty("current_page")
    var currPage: Int=0,
    @JsonProperty("per_page")
    var perPage: Int=0,
    @JsonProperty("last_page")
    var lastPage: Int =0,
    @JsonProperty("data")
    var list: List<MessageReplyData>? = null,
    @JsonProperty("total")
    var total: Int =0
)
