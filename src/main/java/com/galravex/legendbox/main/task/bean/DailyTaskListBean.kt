/*
 * Jackson binds the daily task reply: its task groups and user_red_count as a string.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class DailyTaskListBean(
    @JsonProperty("list")
    var list: List<DailyTaskGroupListBean>,
    @JsonProperty("user_red_count")
    var userRedCount: String
)
