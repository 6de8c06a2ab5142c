/*
 * Describes one entry of the box-task list, where the JSON key remain_t is bound to the property
 * remain.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BoxTaskDetailData(
    @param:JsonProperty("status") var status: Int = 0,
    @param:JsonProperty("coin") var coin: Int = 0,
    @param:JsonProperty("remain_t") var remain: Int = 0
)
