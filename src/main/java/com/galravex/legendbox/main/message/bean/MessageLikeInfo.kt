package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * uid is a nullable Int defaulting to 0, unlike the String uid in MessageDetailData.
 */
data class MessageLikeInfo(
    @u("uid")
    var uid: Int? = 0,
    @u("nick_name")
    var nickName: String? = null,
    @u("head_img")
    var headImg: String? = null,
    @u("msg_data")
    var data: MessageLikeMobileInfo? = null
)
