package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 我的任务界面
 */
data class MyTaskBean(
    @JsonProperty("current_page")
    var currentPage: Int = 0,
    @JsonProperty("last_page")
    var lastPage: Int = 0,
    @JsonProperty("per_page")
    var perPage: Int = 0,
    @JsonProperty("total")
    var total: Int = 0,
    @JsonProperty("data")
    var gameList: List<MyTaskGameData>? = null // 游戏信息
)
