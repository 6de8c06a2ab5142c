/*
 * Reads an order's id, order number and status from JSON.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike the nullable orderNum, id is non-null, and status is a raw Int that is 0 when absent.
 */
data class OrderDetailBean(

	@JsonProperty("id")
	var id: String = "",

	@JsonProperty("order_num")
	var orderNum: String? = null,

	@JsonProperty("status")
	var status: Int = 0
)
