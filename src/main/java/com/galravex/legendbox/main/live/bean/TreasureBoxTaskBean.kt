package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @description 宝箱任务列表
 */
data class TreasureBoxTaskBean(
    /**
     * 余额
     */
    @JsonProperty("balance")
    var balance: Int = 0,

    /**
     * 宝箱数据
     */
    @JsonProperty("box_list")
    var treasureBoxDataList: List<TreasureBoxData>? = null,

    /**
     * status为0时的图标
     */
    @JsonProperty("status0_icon")
    var status0Icon: String? = null,

    /**
     * status为1时的图标
     */
    @JsonProperty("status1_icon")
    var status1Icon: String? = null,

    /**
     * status为2时的图标
     */
    @JsonProperty("status2_icon")
    var status2Icon: String? = null,

    /**
     * 规则说明
     */
    @JsonProperty("task_rule")
    var taskRule: String? = null,

    /**
     * 观看时长
     */
    @JsonProperty("watch_duration")
    var watchDuration: Int = 0,

    /**
     * 宝箱上的小红点数
     */
    @JsonProperty("box_red_hot")
    var redDotNum: Int = 0,
)
