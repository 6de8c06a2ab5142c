package com.galravex.legendbox.main.user.coupon.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * description：优惠券列表里元素对象数据类
 */
data class CouponChildBean(
    @JsonProperty("add_time")
    var addTime: Long = 0,
    @JsonProperty("coupon_id")
    var couponId: Int? = 0,
    @JsonProperty("coupon_name")
    var couponName: String? = "",
    @JsonProperty("coupon_price")
    var couponPrice: Int? = 0,
    @JsonProperty("end_time")
    var endTime: Long = 0,
    @JsonProperty("coupon_server_name")
    var serverName: String = "",
    @JsonProperty("game_name")
    var gameName: String = "",
    @JsonProperty("game_id")
    var gameId: Int = 0,
    @JsonProperty("game_logo")
    var gameLogo: String = "",
    @JsonProperty("id")
    var id: Int? = 0,
    @JsonProperty("coupon_server")
    var serverId: Int = 0,
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("task_detail_id")
    var taskDetailId: Int? = 0,
    @JsonProperty("taskid")
    var taskid: Int? = 0,
    @JsonProperty("uid")
    var uid: Int? = 0
)
