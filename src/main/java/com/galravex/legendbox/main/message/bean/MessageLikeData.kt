package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u
import java.io.Serializable

/**
 * time and createTime stay raw strings; nothing here parses or compares them.
 */
data class MessageLikeData(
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
    var data: MessageLikeInfo? = null
):Serializable
