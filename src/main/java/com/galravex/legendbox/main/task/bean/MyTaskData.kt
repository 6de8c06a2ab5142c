/*
 * Carries one task record read from JSON, with each property bound by @JsonProperty to a
 * snake_case key, so the Kotlin names differ from the JSON ones: for example, server_id becomes
 * serviceId and task_can_finish_time becomes deadline.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * All properties are var. bonusState, gameId and serviceId are non-null Int with no default, so
 * any direct construction must pass them, while every other field may be left out.
 */
data class MyTaskData(
    @JsonProperty("taskid") var taskId: Int? = 0,
    @JsonProperty("uid") var uid: Int? = 0,
    @JsonProperty("task_draw_time") var drawTime: Long? = 0,
    @JsonProperty("task_finish_time") var finishTime: Long? = 0,
    @JsonProperty("task_can_finish_time") var deadline: Long? = 0,
    @JsonProperty("grade_id") var gradeId: Int? = 0,
    @JsonProperty("task_state") var taskState: Int? = 0,
    @JsonProperty("task_info") var taskInfo: String? = null,
    @JsonProperty("bonus_state") var bonusState: Int,
    @JsonProperty("bonus_info") var bonusInfo: String? = null,
    @JsonProperty("game_id") var gameId: Int,
    @JsonProperty("game_name") var gameName: String? = null,
    @JsonProperty("server_id") var serviceId: Int,
    @JsonProperty("server_name") var serviceName: String? = null,
    @JsonProperty("game_logo") var cover: String? = null,
    @JsonProperty("game_tags") var label: String? = null,
    @JsonProperty("game_version_name") var version: String? = null
)
