package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty as u
import java.io.Serializable

/**
 * Every property has a default, so a no-argument constructor exists. Fields are only Int, Long or
 * String, so Java serialization works; with no serialVersionUID declared, changing fields changes
 * it.
 */
data class LiveListsData(
        @u("uid") var uid: Int = 0,
        @u("live_no") var liveNo: Int = 0,
        @u("room_id") var chatRoomId: String? = null,
        
        @u("live_title") var roomName: String? = null,
        @u("game_id") var gameId: Int = 0,
        @u("game_name") var gameName: String? = null,
        @u("server_name") var serverName: String? = null,
        @u("tag_name") var tag: String? = null,
        @u("version_name") var versionName: String? = null,
        @u("live_hot") var liveHot: String? = null,
        @u("notice_time") var noticeTime: Long = 0,
        @u("status") var status: Int = 0,
        @u("cover") var cover: String? = null,
        
        @u("nick_name") var nickname: String? = null,
        @u("head_img") var photo: String? = null,
        @u("sex") var sex: Int = 0,
        @u("is_competition") var isCompetition: Int = 0
) : Serializable
