package com.galravex.legendbox.main.user.coupon.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * description：优惠券列表数据
 */
data class CouponListBean(
    @JsonProperty("current_page")
    var currentPage: Int? = 0,
    @JsonProperty("data")
    var listData: List<CouponChildBean> = listOf(),
    @JsonProperty("last_page")
    var lastPage: Int = 0,
    @JsonProperty("per_page")
    var perPage: String? = "",
    @JsonProperty("total")
    var total: Int = 0
)
