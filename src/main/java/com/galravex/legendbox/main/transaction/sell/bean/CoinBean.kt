/*
 * Jackson maps one response into the coin types on offer and the sale settings; both default to
 * empty values, never null.
 */
package com.galravex.legendbox.main.transaction.sell.bean

import com.fasterxml.jackson.annotation.JsonProperty

class CoinBean {
    @JsonProperty("coin_list")
    var coinList: List<CoinListBean> = emptyList()
    @JsonProperty("sell_config")
    var sellConfig: SellConfig = SellConfig()
}
