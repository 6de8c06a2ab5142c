package com.galravex.legendbox.main.user.credit.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @ClassName TaskListData
 * @Description 积分任务单项数据
 */
data class TaskListData(
	@JsonProperty(value = "id")
	var id: Int,
	@JsonProperty(value = "name")
	var name: String,
	@JsonProperty(value = "day_number")
	var taskNum: Int,
	@JsonProperty(value = "credit_score")
	var score: Int,
	@JsonProperty(value = "credit_count")
	var accomplishNum: Int
)
