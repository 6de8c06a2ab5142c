/*
 * Holds the bargain settings that Jackson reads from JSON, binding snake_case keys to camelCase
 * properties.
 */
package com.galravex.legendbox.main.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property except commodityBargainNum is nullable, and the create_time key maps to
 * createtime.
 */
data class BargainConfigData(
    @JsonProperty("id") var id: Int? = 0,
    @JsonProperty("bond") var bond: Int? = 0,
    @JsonProperty("counter_offer") var counterOffer: Long? = 0,
    @JsonProperty("payment_time") var paymentTime: Long? = 0,
    @JsonProperty("counter_rate") var counterRate: Int? = 0,
    @JsonProperty("attention") var attention: String? = null,
    @JsonProperty("bond_description") var bondDescription: String? = null,
    @JsonProperty("commodity_bargain_num") var commodityBargainNum:Int=0,
    @JsonProperty("create_time") var createtime: String? = null
)
