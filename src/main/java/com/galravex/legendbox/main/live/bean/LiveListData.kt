/*
 * Holds one live room entry read from JSON by Jackson, with each field tied to its JSON key
 * through @JsonProperty. Several keys are renamed on the Kotlin side: head_img becomes photo,
 * live_title becomes roomName, description becomes desc, and room_id becomes chatRoomId. The
 * channelName key is camelCase, unlike the snake_case keys around it. It implements Serializable,
 * so an entry can be passed as a whole object.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. A key missing
 * from the JSON leaves its Int field at 0 and its String field null. Audience counts and heat are
 * kept as text, so callers must parse them before comparing them as numbers.
 */
data class LiveListData(
    /**
     * 主播用户id
     */
    @JsonProperty("uid")
    var uid: Int = 0,
    /**
     * 昵称
     */
    @JsonProperty("nickname")
    var nickname: String? = null,
    /**
     * 头像
     */
    @JsonProperty("head_img")
    var photo: String? = null,
    /**
     * 直播间标题
     */
    @JsonProperty("live_title")
    var roomName: String? = null,
    /**
     * 直播描述
     */
    @JsonProperty("description")
    var desc: String? = null,
    /**
     * 游戏标签
     */
    @JsonProperty("tag")
    var tag: String? = null,
    /**
     * 版本
     */
    @JsonProperty("version")
    var version: String? = null,
    /**
     * 游戏id
     */
    @JsonProperty("game_id")
    var gameId: Int = 0,
    /**
     * 游戏server
     */
    @JsonProperty("game_server")
    var gameServer: String? = null,
    /**
     * 当前直播间观看人数
     */
    @JsonProperty("cur_num")
    var curAudienceNum: String? = null,
    /**
     * 当前直播间最大观看人数
     */
    @JsonProperty("max_num")
    var maxAudienceNum: String? = null,
    /**
     * 直播间游戏id
     */
    @JsonProperty("live_id")
    var liveId: Int = 0,
    /**
     * 频道id
     */
    @JsonProperty("channelName")
    var channelName: String? = null,
    /**
     * 直播间id
     */
    @JsonProperty("room_id")
    var chatRoomId: String? = null,
    /**
     * 直播封面图
     */
    @JsonProperty("cover")
    var cover: String? = null,
    /**
     * 游戏名称
     */
    @JsonProperty("game_name")
    var gameName: String? = null,
    /**
     * 直播间热度值
     */
    @JsonProperty("live_hot")
    var liveHot: String? = null,
    /**
     * tag标签名称
     */
    @JsonProperty("tag_name")
    var tagName: String? = null,
    /**
     * 版本名称
     */
    @JsonProperty("version_name")
    var versionName: String? = null,
    /**
     * 是否是比赛标示
     */
    @JsonProperty("is_competition")
    var isCompetition: Int = 0
) : Serializable
