package com.galravex.legendbox.main.gift.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 礼包中心 查询游戏数据
 */
class GiftSearchGameBean(
    @JsonProperty("list") var list: List<GiftGameData> = emptyList()
)
