package com.galravex.legendbox.main.user.coupon.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @desc      通用券数据实体类
 *
 */
data class UniversalCouponBean(

    @JsonProperty("balance")
    var balance: String? = null,

    //游戏列表信息
    @JsonProperty("game_list")
    var gameList: List<UniversalCouponData>? = null,

    //通用券使用提示信息
    @JsonProperty("rad_tip")
    var couponHint: String? = null
)
