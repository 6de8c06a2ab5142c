package com.galravex.legendbox.main.gift.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 礼包中心 - 礼包游戏数据
 */
class GiftGameData(
    @JsonProperty("game_logo") var gameLogo: String? = "",
    @JsonProperty("game_name") var gameName: String? = "",
    @JsonProperty("id") var id: Int = 0,
    @JsonProperty("platform_id") var platformId: Int? = 0
)
