package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u
import java.io.Serializable

/**
 * Implements Serializable, so a non-null data value must also be serializable for the whole object
 * to serialize.
 */
data class MessageReplyData(
    @u("id")
    var id: Int = 0,
    @u("title")
    var title: String? = null,
    @u("content")
    var content: String? = null,
    @u("mobile_time")
    var time: String? = null,
    @u("create_time")
    var createTime: String? = null,
    @u("other_content")
    var data: MessageReplyInfo? = null
) : Serializable
