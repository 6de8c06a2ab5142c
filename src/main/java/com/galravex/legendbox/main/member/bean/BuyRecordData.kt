/*
 * Describes one purchase record read from JSON; every field, including the amount and time, is a
 * nullable String left null when its key is absent.
 */
package com.galravex.legendbox.main.member.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BuyRecordData(
    /** 订单号 */
    @JsonProperty("order_no")
    var orderNo: String? = null,
    /** 支付金额 */
    @JsonProperty("pay_amount")
    var payAmount: String? = null,
    /** 支付时间 */
    @JsonProperty("pay_time")
    var payTime: String? = null,
    /** 支付方式 */
    @JsonProperty("pay_way")
    var payWay: String? = null
)
