package com.galravex.legendbox.main.task.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Describe:任务Bean
 * <p>
 */
data class TaskBean(
    /**
     * 任务额外(备注)主义里面含网址信息的话提取网址显示
     */
    @JsonProperty("bonus_info")
    var bonusInfo: String? = "",

    /**
     * 游戏ID\r\n
     */
    @JsonProperty("game_id")
    var gameId: Int? = 0,



    /**
     * 游戏图片
     */
    @JsonProperty("game_logo")
    var gameLogo: String? = "",

    /**
     * 游戏评分\r\n
     */
    @JsonProperty("game_score")
    var gameScore: String? = "",

    /**
     * 游戏标签分为：删档测试无留存、删档测试有留存、内测、公测、公益、端游、爆料、H5游戏\r\n
     */
    @JsonProperty("game_tags")
    var gameTags: String? = "",

    /**
     * 版本\r\n
     */
    @JsonProperty("game_version_name")
    var gameVersionName: String? = "",

    /**
     * 领取任务数\r\n
     */
    @JsonProperty("get_task_num")
    var getTaskNum: Int = 0,

    /**
     * 任务ID
     */
    @JsonProperty("taskid")
    var taskId: Int? = 0,

    /**
     * 任务记录ID\r\n
     */
    @JsonProperty("id")
    var id: Int? = 0,

    /**
     * 服务器ID\r\n
     */
    @JsonProperty("server_id")
    var serverId: Int? = 0,

    /**
     * 服务器名字\r\n
     */
    @JsonProperty("server_name")
    var serverName: String? = "",

    /**
     * 通关日期\r\n
     */
    @JsonProperty("task_can_finish_time")
    var taskCanFinishTime: Long = 0L,

    /**
     * 开奖的结束时间\r\n
     */
    @JsonProperty("task_draw_etime")
    var taskDrawEtime: Long = 0L,

    /**
     * 开奖的开始时间\r\n
     */
    @JsonProperty("task_draw_stime")
    var taskDrawStime: Long = 0L,

    /**
     * 提交时间/申请仓库号结束时间时间戳\r\n
     */
    @JsonProperty("task_finish_time")
    var taskFinishTime: Long = 0L,

    /**
     * 取消时间\r\n
     */
    @JsonProperty("task_cancel_time")
    var taskOutTime: Long = 0L,

    /**
     * 任务游戏名（没有传“游戏ID”时）\r\n
     */
    @JsonProperty("task_game_name")
    var taskGameName: String? = "",

    /**
     * 任务线索\r\n
     */
    @JsonProperty("task_info")
    var taskInfo: String? = "",

    /**
     * 任务总数\r\n
     */
    @JsonProperty("task_num")
    var taskNum: Int? = 0,

    /**
     *是否为限时任务 1：是 0：否
     */
    @JsonProperty("is_surplus")
    var taskisLooT: Int = 0,

    /**
     * 任务状态
     */
    @JsonProperty("task_state")
    var taskState: Int = 0



)
