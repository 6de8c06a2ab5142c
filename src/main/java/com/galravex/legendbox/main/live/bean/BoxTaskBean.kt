/*
 * Holds the box-task payload: three status icon strings, the balance, a watch duration, rule text
 * and a list of box entries.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * The JSON key box_list is bound to the property named list.
 */
data class BoxTaskBean(
    @param:JsonProperty("status0_icon") var status0Icon: String? = null,
    @param:JsonProperty("status1_icon") var status1Icon: String? = null,
    @param:JsonProperty("status2_icon") var status2Icon: String? = null,
    @param:JsonProperty("balance") var balance: Int = 0,
    @param:JsonProperty("watch_duration") var watchDuration: Int = 0,
    @param:JsonProperty("task_rule") var taskRule: String? = null,
    @param:JsonProperty("box_list") var list: MutableList<BoxTaskDetailData>? = null
)
