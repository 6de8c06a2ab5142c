package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 *  直播推荐数据
 *
 */
data class LiveRecommendData(
    // 开播时间
    @JsonProperty("begin_time")
    var beginTime: String? = null,
    @JsonProperty("channelName")
    var channelName: String? = null,
    // 封面
    @JsonProperty("cover")
    var cover: String? = null,
    // 当前人数
    @JsonProperty("cur_num")
    var curNum: String? = null,
    // 简介/个人介绍
    @JsonProperty("description")
    var description: String? = null,
    // 游戏Id
    @JsonProperty("game_id")
    var gameId: String? = null,
    // 游戏名称
    @JsonProperty("game_name")
    var gameName: String? = null,
    // 游戏区服
    @JsonProperty("game_server")
    var gameServer: String? = null,
    // 主播头像
    @JsonProperty("head_img")
    var headImg: String? = null,
    // 心跳
    @JsonProperty("heartbeat")
    var heartbeat: String? = null,
    // 收益
    @JsonProperty("income")
    var income: String? = null,
    // 热度
    @JsonProperty("live_hot")
    var liveHot: Int = 0,
    // 直播ID
    @JsonProperty("live_id")
    var liveId: Int = 0,
    // 直播房间号
    @JsonProperty("live_no")
    var liveNo: Int = 0,
    // 最大人数
    @JsonProperty("max_num")
    var maxNum: String? = null,
    // 主播昵称
    @JsonProperty("nickname")
    var nickname: String? = null,
    // 推荐数
    @JsonProperty("recommend_num")
    var recommendNum: String? = null,
    // 房间id
    @JsonProperty("room_id")
    var roomId: String? = null,
    // 房间标题
    @JsonProperty("live_title")
    var roomName: String? = null,
    // 区服名
    @JsonProperty("server_name")
    var serverName: String? = null,
    // 主播性别
    @JsonProperty("sex")
    var sex: Int = 0,
    // 标签
    @JsonProperty("tag")
    var tag: String? = null,
    // 标签名称
    @JsonProperty("tag_name")
    var tagName: String? = null,
    @JsonProperty("type")
    var type: String? = null,
    // 用户编号
    @JsonProperty("uid")
    var userId: Int = 0,
    // 游戏版本
    @JsonProperty("version")
    var version: String? = null,
    // 游戏版本名称
    @JsonProperty("version_name")
    var versionName: String? = null
)
