/*
 * Holds one page of the points-income log as read from JSON, together with the current page, last
 * page, page size and total count.
 */
package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class RevenueListBean(
        @JsonProperty("current_page")
        var currentPage: Int,

        @JsonProperty("data")
        var data: List<RevenueData>,

        @JsonProperty("last_page")
        var lastPage: Int,

        @JsonProperty("per_page")
        var perPage: String,

        @JsonProperty("total")
        var total: Int
)
