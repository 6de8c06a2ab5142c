/*
 * Wraps one page of ExchangeData records with paging counters read from snake_case JSON keys.
 * perPage is held as text, while the other counters are integers.
 */
package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class ExchangeListBean(
    @JsonProperty("current_page")
    var currentPage: Int,
    @JsonProperty("data")
    var `data`: List<ExchangeData>,
    @JsonProperty("last_page")
    var lastPage: Int,
    @JsonProperty("per_page")
    var perPage: String,
    @JsonProperty("total")
    var total: Int
)
