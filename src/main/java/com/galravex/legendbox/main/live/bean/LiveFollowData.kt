package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 关注直播
 */
data class LiveFollowData(
    /**
     * 频道名称
     */
    @JsonProperty("channel_name")
    var channelName: String? = null,
    /**
     * 播主头像地址
     */
    @JsonProperty("head_img")
    var headImg: String? = null,
    /**
     * 直播封面地址
     */
    @JsonProperty("cover")
    var liveCover: String? = null,
    /**
     * 直播简介
     */
    @JsonProperty("live_desc")
    var liveDesc: String? = null,
    /**
     * 直播热度
     */
    @JsonProperty("live_hot")
    var liveHot: Int = 0,
    /**
     * 直播ID
     */
    @JsonProperty("live_id")
    var liveId: Int = 0,
    /**
     * 直播时间
     */
    @JsonProperty("live_time")
    var liveTime: String? = null,
    /**
     * 直播标题
     */
    @JsonProperty("live_title")
    var liveTitle: String? = null,
    /**
     * 播主昵称
     */
    @JsonProperty("nickname")
    var nickname: String? = null,
    /**
     * 直播状态
     */
    @JsonProperty("status")
    var status: Int = 0,
    /**
     * 播主id
     */
    @JsonProperty("uid")
    var uid: Int = 0,
    /**
     * 粉丝数
     */
    @JsonProperty("fans_num")
    var fansNum: Int = 0,
    /**
     * 比赛状态
     */
    @JsonProperty("is_competition")
    var isCompetition: Int = 0
) {
    /**
     * 是否关注了播主
     */
    var isFollow: Boolean = true
}
