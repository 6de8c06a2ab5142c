/*
 * Holds one page of bargain items along with its paging counters.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The paging Ints are non-null and default to 0. A missing list stays null.
 */
data class BuyerBargainGroupBean(
    @JsonProperty("data")
    var data: List<BuyerBargainBean>? = null,
    @JsonProperty("total")
    var total: Int = 0,
    @JsonProperty("per_page")
    var perPage: Int = 0,
    @JsonProperty("current_page")
    var currentPage: Int = 0,
    @JsonProperty("last_page")
    var lastPage: Int = 0,
)
