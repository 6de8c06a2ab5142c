/*
 * Jackson-mapped entry of a daily task list. No property has a default, so each field needs a
 * value at construction; reward_num is a String while the receive and surplus counts are Int.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class DailyTaskChildListBean(
    @JsonProperty("id")//任务ID
    var id: Int,
    @JsonProperty("name")//任务名称
    var name: String,
    @JsonProperty("receive_num")//领取数量
    var receiveNum: Int,
    @JsonProperty("reward_num")//奖励数量
    var rewardNum: String,
    @JsonProperty("surplus")//剩余数量
    var surplus: Int,
    @JsonProperty("jump_type")//任务的跳转类型
    var jumpType: String,
    @JsonProperty("type")//任务类型
    var type: Int,
    @JsonProperty("update_time")//更新时间
    var updateTime: Int
)
