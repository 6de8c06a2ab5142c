/*
 * User details nested in MessageReplyData: uid, nick_name, head_img and a msg_data object mapped
 * to MessageReplyMsgInfo.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageReplyInfo(
    @JsonProperty("uid")
    var uid: Int? = 0,
    @JsonProperty("nick_name")
    var nickName: String? = null,
    @JsonProperty("head_img")
    var headImg: String? = null,
    @JsonProperty("msg_data")
    var data: MessageReplyMsgInfo? = null
)
