/*
 * Holds one entry of the paged attention message list, filled by Jackson from snake_case JSON
 * keys, with the sender's profile nested under other_content.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every property has a default, so any key missing from the JSON leaves the id at 0 and the other
 * fields null.
 */
data class MessageAttentionData(
    // id
    @JsonProperty("id") var id: Int = 0,
    // 标题
    @JsonProperty("title") var title: String? = null,
    // 消息内容
    @JsonProperty("content") var content: String? = null,
    // 显示时间
    @JsonProperty("mobile_time") var time: String? = null,
    // 创建时间 具体时间
    @JsonProperty("create_time") var createTime: String? = null,
    // 扩展字段
    @JsonProperty("other_content") var data: MessageAttentionDatas? = null

) : Serializable
