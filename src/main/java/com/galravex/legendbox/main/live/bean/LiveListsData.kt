/*
 * Holds one live-stream list entry that Jackson fills from snake_case JSON keys, several of which
 * map to differently named properties, and it implements Serializable so Java serialization can
 * write it.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor; a key missing from the
 * JSON leaves 0 or null, and "room_id", "live_title" and "head_img" land in chatRoomId, roomName
 * and photo.
 */
data class LiveListsData(
        @JsonProperty("uid") var uid: Int = 0,
        @JsonProperty("live_no") var liveNo: Int = 0,
        @JsonProperty("room_id") var chatRoomId: String? = null,
        
        @JsonProperty("live_title") var roomName: String? = null,
        @JsonProperty("game_id") var gameId: Int = 0,
        @JsonProperty("game_name") var gameName: String? = null,
        @JsonProperty("server_name") var serverName: String? = null,
        @JsonProperty("tag_name") var tag: String? = null,
        @JsonProperty("version_name") var versionName: String? = null,
        @JsonProperty("live_hot") var liveHot: String? = null,
        @JsonProperty("notice_time") var noticeTime: Long = 0,
        @JsonProperty("status") var status: Int = 0,
        @JsonProperty("cover") var cover: String? = null,
        
        @JsonProperty("nick_name") var nickname: String? = null,
        @JsonProperty("head_img") var photo: String? = null,
        @JsonProperty("sex") var sex: Int = 0,
        @JsonProperty("is_competition") var isCompetition: Int = 0
) : Serializable
