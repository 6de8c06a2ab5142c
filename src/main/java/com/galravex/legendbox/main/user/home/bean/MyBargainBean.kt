/*
 * Wraps one page of MyBargainData items together with the paging numbers Jackson reads from JSON.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The paging numbers become 0 when absent, while data is null rather than an empty list.
 */
data class MyBargainBean(

	@JsonProperty("data")
	var data: List<MyBargainData>? = null,

	@JsonProperty("total")
	var total: Int = 0,

	@JsonProperty("per_page")
	var perPage: Int = 0,

	@JsonProperty("current_page")
	var currentPage: Int = 0,

	@JsonProperty("last_page")
	var lastPage: Int = 0
)
