package com.galravex.legendbox.stattistics.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @description 游戏场景信息
 */
data class GameSceneBean(
    @param:JsonProperty(value = "live_no")
    var liveNo: Int = 0,

    @param:JsonProperty(value = "scene")
    var scene: Int = 1,

    @param:JsonProperty(value = "scene_id")
    var sceneId: Int = 0
)
