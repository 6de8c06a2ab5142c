package com.galravex.legendbox.main.user.coupon.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @desc  充值游戏介面使用通用券信息实体类
 *
 */
data class UniversalCouponRechargeGameBean(
    //可用券
    @JsonProperty("balance")
    var balance: String? = null,

    //可使用的通用券信息
    @JsonProperty("red_tip")
    var couponTip: String? = null
)
