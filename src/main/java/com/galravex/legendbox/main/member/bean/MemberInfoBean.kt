/*
 * Carries a member's VIP status, sign-in list, gift pack, coupon counts, exclusive rights and rule
 * texts as one response object that Jackson maps from JSON.
 */
package com.galravex.legendbox.main.member.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Some property names differ from their JSON keys: vip_end_ts maps to endTime, vip_date to
 * memberTime and name to title, so a search by key must go through the annotations. Numbers
 * default to 0, and lists and strings default to null, when a key is missing. Only sendCoupon is a
 * nullable Int, so an absent key can still be told apart from 0.
 */
data class MemberInfoBean(
    /** vip状态 */
    @JsonProperty("vip_state")
    var vipState: Int = 0,
    /** 开始时间 */
    @JsonProperty("begin_date")
    var beginDate: String? = null,
    /** 结束时间 */
    @JsonProperty("end_date")
    var endDate: String? = null,
    /** 到期时间戳 */
    @JsonProperty("vip_end_ts")
    var endTime: Long = 0,
    /** 会员到期时间 */
    @JsonProperty("vip_date")
    var memberTime: String? = null,
    /** 签到列表 */
    @JsonProperty("sign_list")
    var signList: List<SignData>? = null,
    /** 礼包名 */
    @JsonProperty("name")
    var title: String? = null,
    /** 礼包购买价 */
    @JsonProperty("price")
    var price: Int = 0,
    /** 礼包有效天数 */
    @JsonProperty("days")
    var days: Int = 0,
    /** 是否可领取会员礼包 */
    @JsonProperty("send_coupon")
    var sendCoupon: Int? = null,
    /** 会员最大可玩折扣游戏数 */
    @JsonProperty("game_count")
    var gameCount: Int = 0,
    /** 可领取代金券数量 */
    @JsonProperty("remain_coupons")
    var remainCoupons: Int = 0,
    /** 可领取代金券面值 */
    @JsonProperty("total_coupons")
    var totalCoupons: Int = 0,
    /** 是否显示专享权益 */
    @JsonProperty("rights_switch")
    var rightsSwitch: Int = 0,
    /** 专享权益列表 */
    @JsonProperty("rights_list")
    var rightsList: List<RightData>? = null,
    /** 专享权益数量 */
    @JsonProperty("rights_count")
    var rightsCount: Int = 0,
    /** 会员规则 */
    @JsonProperty("rule")
    var rule: String? = null,
    /** 签到规则 */
    @JsonProperty("sign_explain")
    var signExplain: String? = null,
    /** 礼包领取规则 */
    @JsonProperty("receive_explain")
    var receiveExplain: String? = null
)
