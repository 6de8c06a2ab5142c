package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 每日任务
 */
data class DailyTaskGroupListBean(
    @JsonProperty("id")
    var id: String,
    @JsonProperty("list")
    var list: List<DailyTaskChildListBean>,
    @JsonProperty("name")
    var name: String
)
