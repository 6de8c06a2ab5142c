package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 直播流banner1  广告banner 数据
 **/

data class LiveBannerData(
    /**
     * 图片封面
     */
    @JsonProperty("cover")
    var cover: String? = null,

    /**
     * 游戏id
     */
    @JsonProperty("game_id")
    var gameId: String? = null,

    /**
     * 游戏名称
     */
    @JsonProperty("game_name")
    var gameName: String? = null,

    /**
     * 头像
     */
    @JsonProperty("head_img")
    var headImg: String? = null,

    /**
     * 热度
     */
    @JsonProperty("live_hot")
    var liveHot: Int? = null,

    /**
     * 房间号
     */
    @JsonProperty("live_no")
    var liveNo: Int = 0,

    /**
     * 房间标题
     */
    @JsonProperty("live_title")
    var liveTitle: String? = null,

    /**
     * 昵称
     */
    @JsonProperty("nickname")
    var nickname: String? = null,

    /**
     * uid
     */
    @JsonProperty("uid")
    var uid: Int? = null,

    /**
     * 是否是竞技赛事
     */
    @JsonProperty("is_competition")
    var isCompetition: Int = 0
)
