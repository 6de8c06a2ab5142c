package app.live.request

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * All fields default to 0, so Kotlin also generates a no-argument constructor.
 */
data class TreasureBoxGetBean(
    @u("addAmount") var addAmount: Int = 0,
    @u("balance") var balance: Int = 0
)
