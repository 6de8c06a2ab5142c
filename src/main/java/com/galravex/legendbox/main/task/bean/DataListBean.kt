/*
 * Jackson binds one red task money record: the task's id and name, the amount num with its text
 * form, counts before and after, add_time and uid.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All ten properties are constructor parameters with no defaults, each a mutable var.
 */
data class DataListBean(
    @JsonProperty("add_time")
    var addTime: Long,
    @JsonProperty("after_num")
    var afterNum: Int,
    @JsonProperty("before_num")
    var beforeNum: Int,
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("num")
    var num: Int, // 任务金额
    @JsonProperty("num_txt")
    var numTxt: String,
    @JsonProperty("red_task_id")
    var redTaskId: Int,
    @JsonProperty("red_task_name")
    var redTaskName: String,
    @JsonProperty("type")
    var type: Int,
    @JsonProperty("uid")
    var uid: Int
)
