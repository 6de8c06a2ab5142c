package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * uid defaults to 0 while the text fields and data default to null.
 */
data class MessageReplyInfo(
    @u("uid")
    var uid: Int? = 0,
    @u("nick_name")
    var nickName: String? = null,
    @u("head_img")
    var headImg: String? = null,
    @u("msg_data")
    var data: MessageReplyMsgInfo? = null
)
