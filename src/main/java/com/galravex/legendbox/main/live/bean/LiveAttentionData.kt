package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

/**
 * 关注页面的数据
 */
data class LiveAttentionData(
        /**
         * uid
         */
        @JsonProperty("uid")
        var uid: Int = 0,

        /**
         * 直播间编号
         */
        @JsonProperty("live_no")
        var liveNo: Int = 0,

        /**
         * 聊天室id
         */
        @JsonProperty("room_id")
        var chatRoomId: String? = null,

        /**
         * 直播标题
         */
        @JsonProperty("live_title")
        var roomName: String? = null,

        /**
         * 直播热度
         */
        @JsonProperty("live_hot")
        var liveHot: String? = null,

        /**
         * 通知时间
         */
        @JsonProperty("notice_time")
        var noticeTime: Long = 0,

        /**
         * 直播状态
         */
        @JsonProperty("status")
        var status: Int = 0,

        /**
         * 用户昵称
         */
        @JsonProperty("nick_name")
        var nickname: String? = null,

        /**
         * 头像URL
         */
        @JsonProperty("head_img")
        var photo: String? = null,

        /**
         * 用户性别
         */
        @JsonProperty("sex")
        var sex: Int = 0,

        /**
         * 粉丝数量
         */
        @JsonProperty("fans_num")
        var fansNum: String? = null,

        /**
         * 是否正在竞技
         */
        @JsonProperty("is_competition")
        var isCompetition: Int = 0
) : Serializable
