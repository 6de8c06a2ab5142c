/*
 * Holds one score-change record that Jackson builds from snake_case JSON keys, with the balance
 * before and after the change and the changed amount.
 */
package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All score fields are strings, so they must be parsed before any arithmetic.
 */
data class RevenueData(
    @JsonProperty("after_score")var afterScore: String,
    @JsonProperty("before_score")var beforeScore: String,//变化前
    @JsonProperty("create_time")var createTime: String,//日期
    @JsonProperty("id")var id: Int,
    @JsonProperty("remark")var remark: String,//备注
    @JsonProperty("score_num")var scoreNum: String,//数量
    @JsonProperty("status")var status: String,
    @JsonProperty("type")var type: String,//获取方式类型
    @JsonProperty("user_id")var userId: Int,
)
