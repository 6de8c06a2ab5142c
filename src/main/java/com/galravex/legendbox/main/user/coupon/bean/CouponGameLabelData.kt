package com.galravex.legendbox.main.user.coupon.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * description：优惠券绑定的游戏标签数据对象
 */
data class CouponGameLabelData(
    @JsonProperty("rank")
    var rank: Int = 0,
    @JsonProperty("tag_id")
    var labelId: Int = 0,
    @JsonProperty("tag_name")
    var labelName: String? = null
)
