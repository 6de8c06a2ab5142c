package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 进入直播间 返回数据
 */
data class EnterLiveRoomData(
    /**
     * 直播间标题
     */
    @JsonProperty("live_title")
    var roomName: String? = null,

    /**
     * 频道名称
     */
    @JsonProperty("channel_name")
    var channelName: String? = null,

    /**
     * 声网 token
     */
    @JsonProperty("agora_token")
    var aroraToken: String? = null,

    /**
     * 是否禁言
     */
    @JsonProperty("is_muted")
    var isMute: Int = 0
) : Serializable
