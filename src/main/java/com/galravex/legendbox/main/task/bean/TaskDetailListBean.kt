/*
 * Holds one page of detail entries parsed by Jackson, along with the paging counters current_page,
 * last_page, per_page and total.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class TaskDetailListBean(
        @JsonProperty("current_page") var currentPage: Int,
        @JsonProperty("data") var data: List<DataListBean>,
        @JsonProperty("last_page") var lastPage: Int,
        @JsonProperty("per_page") var perPage: Int,
        @JsonProperty("total") var total: Int
)
