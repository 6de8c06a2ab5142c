/*
 * Describes one message category row: its icon, unread count, and the latest message's title and
 * time.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Each property has a default, so Jackson leaves red at 0 when the key is absent, which reads as
 * zero unread messages.
 */
data class MessageCateListData(
    // id
    @JsonProperty("id") var id: Int = 0,
    // 标题
    @JsonProperty("title") var title: String? = null,
    // 图标
    @JsonProperty("mobile_icon") var icon: String? = null,
    // 未读消息条数
    @JsonProperty("red") var red: Int = 0,
    // 时间
    @JsonProperty("create_time") var time: String? = null,
    // 内容
    @JsonProperty("msg_title") var msg: String? = null

)
