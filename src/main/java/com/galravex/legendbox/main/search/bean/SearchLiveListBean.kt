package com.galravex.legendbox.main.search.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * gameId, liveNo and uid default to null, and liveHot defaults to 0. Every other property is
 * non-null with no default. noticeTime is the only Long property.
 */
data class SearchLiveListBean(
    @u("cover")
    var cover: String,
    @u("game_id")
    var gameId: Int? = null,
    @u("game_name")
    var gameName: String,
    @u("head_img")
    var headImg: String,
    @u("is_competition")
    var isCompetition: Int,
    @u("live_hot")
    var liveHot: Int = 0,
    @u("live_no")
    var liveNo: Int? = null,
    @u("live_time")
    var liveTime: String,
    @u("live_title")
    var liveTitle: String,
    @u("nick_name")
    var nickName: String,
    @u("notice_time")
    var noticeTime: Long,
    @u("room_id")
    var roomId: String,
    @u("server_name")
    var serverName: String,
    @u("sex")
    var sex: Int,
    @u("status")
    var status: Int,
    @u("tag_name")
    var tagName: String,
    @u("uid")
    var uid: Int? = null,
    @u("version_name")
    var versionName: String
)
