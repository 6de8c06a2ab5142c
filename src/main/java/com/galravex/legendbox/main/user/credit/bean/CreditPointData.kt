package com.galravex.legendbox.main.user.credit.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 用户积分信息
 */

data class CreditPointData(
    // 用户积分
    @JsonProperty("credit_score") var score: Int,

    // 最大积分
    @JsonProperty("max_credit") var maxScore: Int,

    // 积分等级文字信息
    @JsonProperty("credit_level_txt") var creditLevel: String
)
