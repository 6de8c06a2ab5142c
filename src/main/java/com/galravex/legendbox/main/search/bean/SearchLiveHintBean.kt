/*
 * Jackson binds a JSON object holding only a list of strings.
 */
package com.galravex.legendbox.main.search.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchLiveHintBean(
    @JsonProperty("list")
    var list: List<String>
)
