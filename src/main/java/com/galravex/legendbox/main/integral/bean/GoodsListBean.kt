/*
 * Holds one page of goods parsed by Jackson, which maps snake_case keys such as current_page onto
 * these camelCase properties.
 */
package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * As a data class, it compares by value across all five fields.
 */
data class GoodsListBean(
        @JsonProperty("current_page")
        var currentPage: Int,
        @JsonProperty("data")
        var `data`: List<GoodsBean>,
        @JsonProperty("last_page")
        var lastPage: Int,
        @JsonProperty("per_page")
        var perPage: Int,
        @JsonProperty("total")
        var total: Int
)
