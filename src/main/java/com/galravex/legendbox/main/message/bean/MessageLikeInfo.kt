/*
 * Carries the sender details nested inside a like message, plus a msg_data object read into
 * MessageLikeMobileInfo.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * uid is nullable but defaults to 0, so a missing key yields 0 while an explicit JSON null yields
 * null.
 */
data class MessageLikeInfo(
    @JsonProperty("uid")
    var uid: Int? = 0,
    @JsonProperty("nick_name")
    var nickName: String? = null,
    @JsonProperty("head_img")
    var headImg: String? = null,
    @JsonProperty("msg_data")
    var data: MessageLikeMobileInfo? = null
)
