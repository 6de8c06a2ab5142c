/*
 * Jackson binds one play-game task entry through this class's setters. It has a no-argument
 * constructor, and every property starts at zero or an empty string, which stays when its key is
 * absent. Only taskIsIn is declared nullable.
 */
package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 任务玩游戏列表
 */
class GameTaskListBean {
    /**
     * Read from get_task_num and kept beside taskAllNum, the total task count read from task_num.
     */
    @JsonProperty("get_task_num")
    var getTaskNum = 0
    /**
     * 任务总次数
     */
    @JsonProperty("task_num")
    var taskAllNum = 0
    /**
     * 任务id
     */
    @JsonProperty("id")
    var taskId = 0
    /**
     * 游戏区服
     */
    @JsonProperty("server_name")
    var serverName: String = ""
    /**
     * 游戏名称
     */
    @JsonProperty("game_name")
    var gameName: String = ""
    /**
     * 游戏LOGO
     */
    @JsonProperty("game_logo")
    var gameLogo: String = ""
    /**
     * 任务有效期-开始时间
     */
    @JsonProperty("task_draw_stime")
    var taskStartTime: String = ""
    /**
     * 任务有效期-结束时间
     */
    @JsonProperty("task_draw_etime")
    var taskEndTime: String = ""
    /**
     * 任务奖励
     */
    @JsonProperty("bonus_info")
    var taskAward: String = ""
    /**
     * 任务说明
     */
    @JsonProperty("task_info")
    var taskInfo: String = ""
    /**
     * 任务是否进行中
     */
    @JsonProperty("task_state")
    var taskIsIn: String? = ""
}
