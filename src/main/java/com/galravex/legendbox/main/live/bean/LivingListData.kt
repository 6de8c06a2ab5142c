package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 直播间列表数据
 *
 */

data class LivingListData(
    @JsonProperty("channel_name")var channelName:String? = null,//频道名称
    @JsonProperty("head_img") var headImg: String? = null,//主播头像
    @JsonProperty("cover") var liveCover: String? = null,//直播间封面
    @JsonProperty("live_desc")var liveDesc: String? = null,//直播间简介
    @JsonProperty("live_hot") var liveHot: Int = 0,//热度
    @JsonProperty("live_id") var liveId: Int = 0,//直播间ID
    @JsonProperty("live_time") var liveTime: String? = null,//开播时间
    @JsonProperty("live_title") var liveTitle: String? = null,//直播间标题
    @JsonProperty("nickname") var nickname: String? = null,//主播昵称
    @JsonProperty("status") var status: Int? = null,//状态
    @JsonProperty("uid") var uid: Int = 0,//主播ID
    @JsonProperty("game_id")var gameId:Int = 0,//关联游戏
    @JsonProperty("game_name")var gameName:String? = null,
    @JsonProperty("is_competiton")var isCompetition: Int = 0//是否比赛中
)
