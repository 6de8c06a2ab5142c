/*
 * Describes one like message, with the nested other_content object read into MessageLikeInfo under
 * the data property.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * mobile_time and create_time are both kept as raw strings, and nothing here parses them as dates.
 */
data class MessageLikeData(
    @JsonProperty("id")
    var id: Int = 0,
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("content")
    var content: String? = null,
    @JsonProperty("mobile_time")
    var time: String? = null,
    @JsonProperty("create_time")
    var createTime: String? = null,
    @JsonProperty("other_content")
    var data: MessageLikeInfo? = null
):Serializable
