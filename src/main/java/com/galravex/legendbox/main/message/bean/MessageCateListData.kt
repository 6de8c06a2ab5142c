package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * One message category; red, its unread count, defaults to 0.
 */
data class MessageCateListData(
    // id
    @u("id") var id: Int = 0,
    // 标题
    @u("title") var title: String? = null,
    // 图标
    @u("mobile_icon") var icon: String? = null,
    // 未读消息条数
    @u("red") var red: Int = 0,
    // 时间
    @u("create_time") var time: String? = null,
    // 内容
    @u("msg_title") var msg: String? = null

)
