/*
 * Describes one balance record read from JSON, with each constructor parameter bound to the
 * snake_case key named in its annotation.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BalanceDetailData(
    @param:JsonProperty("id") var id: Int = 0,
    @param:JsonProperty("amount") var amount: String? = null,
    @param:JsonProperty("time") var time: String? = null,
    @param:JsonProperty("type_txt") var typeTxt: String? = null,
    @param:JsonProperty("is_pay") var isPay: Int = 0
)
