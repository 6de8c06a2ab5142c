package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 直播间礼物 -赠送礼物 详情
 */
data class LiveGiftBean(
    /**
     * 余额
     */
    @JsonProperty("balance")
    var balance: Int = 0,
    @JsonProperty("count_config")
    var countConfigList: List<LiveGiftConfigData>? = null,
    @JsonProperty("list")
    var list: List<LiveGiftData>? = null,
    @JsonProperty("total")
    var total: Int = 0
)
