/*
 * Jackson-mapped record of a task's completion progress, pairing each goal (count_time, level)
 * with a progress number, plus task, send and bonus state flags and two Long times. Every property
 * has a default value, so the class can also be built with no arguments.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class CompletedTask(
    @JsonProperty("count_time")
    var countTime: String? = "", //任务完成次数


    @JsonProperty("count_time_success")
    var countTimeSuccess: Int? = 0, //完成次数的进度


    @JsonProperty("level")
    var level: String? = "", //任务等级


    @JsonProperty("level_success")
    var levelSuccess: Int? = 0, //等级的进度


    @JsonProperty("task_state")
    var taskState: Int? = 0, //任务状态


    @JsonProperty("send_user_success")
    var isSendSuccess: Int? = 0, //是否发送成功


    @JsonProperty("bonus_state")
    var bonus_state: Int = 0, // 奖励状态


    @JsonProperty("task_finish_time")
    var taskFinishTime: Long = 0,

    @JsonProperty("task_can_finish_time")
    var taskCanFinishTime: Long = 0

)
