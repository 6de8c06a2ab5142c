package com.galravex.legendbox.main.search.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * The only property is a non-null list of strings with no default.
 */
data class SearchLiveHintBean(
    @u("list")
    var list: List<String>
)
