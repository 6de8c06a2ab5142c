/*
 * Holds one live room's details as parsed from JSON by Jackson, each property bound to its
 * snake_case key through @JsonProperty. Absent keys keep the defaults: null for strings and lists,
 * false for booleans, and 0 for ints except gift_combo_ts, which falls back to 5. Serializable
 * lets the whole object go through Java serialization, which only succeeds if the nested
 * LiveRoomTab and CompetitionLive elements are serializable too.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Jackson can
 * call before setting the vars. Several property names differ from their keys, for example
 * game_logo maps to gameCover and live_no to liveId, so match on the annotation, not the name.
 */
data class LiveRoomInfoData(
    @JsonProperty("fans_num") var fansNum: String? = null,
    @JsonProperty("game_id") var gameId: Int = 0,
    @JsonProperty("game_name") var gameName: String? = null,
    @JsonProperty("game_logo") var gameCover: String? = null,
    @JsonProperty("head_img") var headImg: String? = null,
    @JsonProperty("is_follow") var isFollow: Boolean = false,
    @JsonProperty("live_bulletin") var liveBulletin: String? = null,
    @JsonProperty("live_hot") var liveHot: String? = null,
    @JsonProperty("live_no") var liveId: Int = 0,
    @JsonProperty("live_title") var liveTitle: String? = null,
    @JsonProperty("nickname") var nickname: String? = null,
    @JsonProperty("server_name") var serverName: String? = null,
    @JsonProperty("tag") var tag: String? = null,
    @JsonProperty("tag_name") var tagName: String? = null,
    @JsonProperty("uid") var uid: Int = 0,
    @JsonProperty("version") var version: String? = null,
    @JsonProperty("version_name") var versionName: String? = null,

    @JsonProperty("hx_room_id") var chatRoomId: String? = null,//聊天室id
    @JsonProperty("share_url") var sharUrl: String? = null,//分享链接
    @JsonProperty("mask_switch") var maskSwitch: Int = 0,//遮罩开关
    @JsonProperty("mask_url") var maskUrl: String? = null,//遮罩地址
    @JsonProperty("cover") var liveCover: String? = null,//直播间封面
    @JsonProperty("gift_combo_ts") var comboTime: Int = 5,//连击时间
    @JsonProperty("channel_name") var channelName: String? = null,//频道名称
    @JsonProperty("agora_token") var aroraToken: String? = null,//agora token

    @JsonProperty("pull_url") var pullUrl: String? = null,//播放地址
    @JsonProperty("pull_url_flv") var pullUrlFlv: String? = null,
    @JsonProperty("pull_url_m3u8") var pullUrlM3u8: String? = null,

    @JsonProperty("tab_list") var tabList: List<LiveRoomTab>? = null,//tab选项卡
    @JsonProperty("live_list") var liveList: List<CompetitionLive>? = null,//其他直播间

    @JsonProperty("box_entry_switch") var treasureBoxSwitch: Int = 0,//宝箱入口开关
    @JsonProperty("is_living") var isLiving: Boolean = false
) : Serializable
