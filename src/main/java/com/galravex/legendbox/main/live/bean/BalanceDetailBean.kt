/*
 * Holds one Jackson-parsed page of balance records, along with the balance and the next page
 * number.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys missing from the JSON leave these fields null or zero.
 */
data class BalanceDetailBean(
    @param:JsonProperty("end_time") var endTime: String? = null,
    @param:JsonProperty("list") var list: MutableList<BalanceDetailData>? = null,
    @param:JsonProperty("balance") var balance: Int = 0,
    @param:JsonProperty("next_page") var nextPage: Int = 0
)
