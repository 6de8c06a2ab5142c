/*
 * Wraps the task_list array, which holds one TaskGameBean per game.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class TaskListBean(
        @JsonProperty("task_list") var taskList: List<TaskGameBean>
)
