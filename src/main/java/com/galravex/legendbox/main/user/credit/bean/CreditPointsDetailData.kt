/*
 * Holds one credit-score record that Jackson maps from JSON. Each property is bound to the
 * snake_case key in its annotation, for example add_time to addTime.
 */
package com.galravex.legendbox.main.user.credit.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class CreditPointsDetailData(
    // id
    @JsonProperty("id") var id: Int,

    //用户id
    @JsonProperty("user_id") var userId: Int,

    // 类型
    @JsonProperty("type") var type: Int,

    //积分
    @JsonProperty("score") var score: Int,

    //添加时间 时间戳
    @JsonProperty("add_time") var addTime: Long,

    //任务id
    @JsonProperty("credit_day_rule_id") var taskId: Int,

    //积分任务名字
    @JsonProperty("credit_day_rule_title") var taskName: String,

    // 积分描述
    @JsonProperty("desc") var taskDesc: String
)
