/*
 * Jackson maps the sale settings from their snake_case keys: service percentages, commodity expiry
 * hours, inspection days, a per-user buy limit and a minimum role price.
 */
package com.galravex.legendbox.main.transaction.sell.bean

import com.fasterxml.jackson.annotation.JsonProperty

class SellConfig {
    @JsonProperty("add_time")
    var addTime: Int = 0
    @JsonProperty("channel_service_percent")
    var channelServicePercent: Int = 0
    @JsonProperty("commodity_expire_hour")
    var commodityExpireHour: Int = 0
    @JsonProperty("del")
    var del: Int = 0
    @JsonProperty("gm_service_percent")
    var gmServicePercent: Int = 0
    @JsonProperty("inspect_days")
    var inspectDays: Int = 0
    @JsonProperty("official_service_percent")
    var officialServicePercent: Int = 0
    @JsonProperty("service_percent")
    var servicePercent: Int = 0
    @JsonProperty("user_max_buy_count")
    var userMaxBuyCount: Int = 0
    /**
     * Unlike the counters and percentages, the two ids default to -1 when their key is absent.
     */
    @JsonProperty("id")
    var id: Int = -1
    @JsonProperty("box_game_id")
    var boxGameId: Int = -1
    @JsonProperty("name")
    var name: String = ""
    /**
     * Kept as a string like the coin prices, so no numeric parsing happens here.
     */
    @JsonProperty("role_min_price")
    var roleMinPrice: String = ""
}
