/*
 * Holds one treasure box entry, which Jackson fills from the JSON keys coin, remain_t and status;
 * any key that is absent stays 0.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class TreasureBoxData(
    /**
     * 奖励金币
     */
    @JsonProperty("coin")
    var coin: Int = 0,

    /**
     * 倒计时
     */
    @JsonProperty("remain_t")
    var remainT: Long = 0,

    /**
     * 宝箱状态
     */
    @JsonProperty("status")
    var status: Int = 0
)
