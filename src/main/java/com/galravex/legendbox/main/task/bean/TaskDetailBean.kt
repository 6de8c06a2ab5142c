/*
 * Holds one CompletedTask, read by Jackson from the completed_task JSON field and null by default.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class TaskDetailBean(
    @JsonProperty("completed_task")
    var completedTask: CompletedTask? = null

)
