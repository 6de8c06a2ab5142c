/*
 * Carries the order number and balance returned as JSON, bound by Jackson.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BoxCoinRechargeBean(
    @param:JsonProperty("order_no") var orderNo: String? = null,
    @param:JsonProperty("balance") var balance: Int = 0
)
