/*
 * Jackson maps one coin type offered for sale; the amount and price stay strings, a missing config
 * id reads as -1 and a missing minimum count reads as 0.
 */
package com.galravex.legendbox.main.transaction.sell.bean

import com.fasterxml.jackson.annotation.JsonProperty

class CoinListBean {
    @JsonProperty("coin_min_sell_count")
    var coinMinSellCount: Int = 0
    @JsonProperty("coin_config_id")
    var coinConfigId: Int = -1
    @JsonProperty("coin_type_name")
    var coinTypeName: String = ""
    @JsonProperty("coin_num")
    var coinNum: String = ""
    @JsonProperty("coin_min_price")
    var coinMinPrice: String = ""
}
