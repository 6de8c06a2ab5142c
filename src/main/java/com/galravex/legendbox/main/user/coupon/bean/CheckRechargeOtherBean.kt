package com.galravex.legendbox.main.user.coupon.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * description：检查是否可以给他人充值
 */
data class CheckRechargeOtherBean(
    @JsonProperty("status")
    var isRechargeOther: Int = 0
)
