/*
 * One page of balance detail entries, with an end-of-list flag and the next page number.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BalanceDetailBean(
	@JsonProperty("list")
	var list: List<BalanceDetailData>? = null,

	@JsonProperty("is_end")
	var isEndPage: Boolean,

	@JsonProperty("next_page")
	var nextPage: Int = 0

)
