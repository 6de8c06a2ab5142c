package com.galravex.legendbox.main.user.coupon.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *
 * @desc      [UniversalCouponBean]数据实体类
 *
 */
data class UniversalCouponData(

    //游戏日充值金额
    @JsonProperty("daily_recharge_top")
    var dailyRechargeTop: Int = 0,

    @JsonProperty("game_id")
    var gameId: Int = 0,

    //游戏logo链接
    @JsonProperty("game_logo_url")
    var gameLogoUrl: String? = null,

    @JsonProperty("game_name")
    var gameName: String? = null,

    @JsonProperty("game_tag_id")
    var gameTagId: Int = 0,

    //游戏标签名称
    @JsonProperty("game_tags")
    var gameTagName: String? = null,

    @JsonProperty("game_version_id")
    var gameVersionId: Int = 0,

    //游戏版本名称
    @JsonProperty("game_version_name")
    var gameVersionName: String? = null,

    //已充值金额
    @JsonProperty("recharged_amount")
    var rechargedAmount: String? = null
)
