/*
 * Holds the district list read from a JSON response, taking the entries from the "list" key into
 * serviceList.
 */
package com.galravex.legendbox.main.transaction.select_game.bean

import com.fasterxml.jackson.annotation.JsonProperty
import com.galravex.legendbox.main.wallet.bean.AreaServiceData

class DealSeriveListBean {

    @JsonProperty("list")
    var serviceList: MutableList<AreaServiceData> = ArrayList()
}
