/*
 * Holds one live-stream list entry read from JSON, with each Kotlin property bound to a snake_case
 * key through Jackson's JsonProperty, so renaming a property leaves the JSON mapping unchanged.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only liveHot and liveTime are nullable and default to null, so a constructor call may omit them;
 * the other sixteen properties need values. All eighteen are var, and data-class equality compares
 * every one.
 */
data class MoveLiveList(
    @JsonProperty("cover")
    var cover: String,
    @JsonProperty("game_id")
    var gameId: String,
    @JsonProperty("game_name")
    var gameName: String,
    @JsonProperty("head_img")
    var headImg: String,
    @JsonProperty("is_competition")
    var isCompetition: Int,
    @JsonProperty("live_hot")
    var liveHot: String? = null,
    @JsonProperty("live_no")
    var liveNo: String,
    @JsonProperty("live_time")
    var liveTime: String? = null,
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
    var uid: String,
    @JsonProperty("version_name")
    var versionName: String
)
