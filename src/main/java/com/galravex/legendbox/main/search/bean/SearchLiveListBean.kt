/*
 * Describes one entry of a paged result, each property bound by Jackson to the snake_case JSON key
 * in its annotation, and all of them mutable vars.
 */
package com.galravex.legendbox.main.search.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class SearchLiveListBean(
    @JsonProperty("cover")
    var cover: String,
    @JsonProperty("game_id")
    var gameId: Int? = null,
    @JsonProperty("game_name")
    var gameName: String,
    @JsonProperty("head_img")
    var headImg: String,
    @JsonProperty("is_competition")
    var isCompetition: Int,
    @JsonProperty("live_hot")
    var liveHot: Int = 0,
    @JsonProperty("live_no")
    var liveNo: Int? = null,
    @JsonProperty("live_time")
    var liveTime: String,
    @JsonProperty("live_title")
    var liveTitle: String,
    @JsonProperty("nick_name")
    var nickName: String,
    @JsonProperty("notice_time")
    var noticeTime: Long,
    @JsonProperty("room_id")
    var roomId: String,
    @JsonProperty("server_name")
    var serverName: String,
    @JsonProperty("sex")
    var sex: Int,
    @JsonProperty("status")
    var status: Int,
    @JsonProperty("tag_name")
    var tagName: String,
    @JsonProperty("uid")
    var uid: Int? = null,
    @JsonProperty("version_name")
    var versionName: String
)
