package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 可充值游戏列表
 */
data class RechargeGameBean(
    @JsonProperty("list") var list: List<RechargeGameData?>? = null,
    @JsonProperty("total_num") var totalNum: Int = 0
)
