/*
 * Holds the addAmount and balance values returned by the receiveBox reply, both defaulting to 0.
 */
package app.live.request

import com.fasterxml.jackson.annotation.JsonProperty

data class TreasureBoxGetBean(
    @JsonProperty("addAmount") var addAmount: Int = 0,
    @JsonProperty("balance") var balance: Int = 0
)
