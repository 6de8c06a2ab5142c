package com.galravex.legendbox.main.user.credit.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 积分任务bean类
 */
data class CreditPointsBean(
    //积分信息
    @JsonProperty("data") var info: CreditPointData,

    // 任务
    @JsonProperty("list") var taskList: List<TaskListData>,
)
