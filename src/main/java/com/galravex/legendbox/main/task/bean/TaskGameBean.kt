/*
 * Describes one game and the tasks attached to it, mapped by Jackson from snake_case keys.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable and has a default, so an instance can be built with no arguments.
 */
data class TaskGameBean(
        @JsonProperty("game_logo") var gameLogo: String? = "",
        @JsonProperty("game_name") var gameName: String? = "",
        @JsonProperty("game_score") var gameScore: String? = "",
        @JsonProperty("game_id") var gameId: Int? = 0,
        @JsonProperty("game_tags") var gameTags: String? = "",
        @JsonProperty("game_version_name") var gameVersionName: String? = "",
        @JsonProperty("task_list") var taskList: List<TaskBean>? = ArrayList()
)
