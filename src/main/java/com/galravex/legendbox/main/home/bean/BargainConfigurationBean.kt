/*
 * Groups the bargain config with the user's bargain data, and reads price and balance from
 * goods_highest_price and user_balance.
 */
package com.galravex.legendbox.main.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BargainConfigurationBean(
    @JsonProperty("bargain_config") var bargainConfig: BargainConfigData? = null,
    @JsonProperty("user_bargain") var userBargainData: UserBargainData? = null,
    @JsonProperty("goods_highest_price") var price: Int? = 0,
    @JsonProperty("user_balance") var balance: Int? = 0
)
