/*
 * Groups one game's details, bound to JSON keys by @JsonProperty, together with that game's tasks
 * as a list of TaskBean entries.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isShowAll sits in the class body rather than the constructor, so equals, hashCode, toString and
 * copy ignore it.
 */
data class MyTaskGameData(
    @JsonProperty("game_name") var gameName: String? = null,
    @JsonProperty("game_version_name") var version: String? = null,
    @JsonProperty("game_tags") var label: String? = null,
    @JsonProperty("game_logo") var cover: String? = null,
    @JsonProperty("game_id") var gameId: Int? = 0,
    @JsonProperty("game_score") var score: String? = null,
    @JsonProperty("task_list") var taskList: List<TaskBean>? = null
){
    /**
     * UI显示的标记
     */
    var isShowAll = false
}
