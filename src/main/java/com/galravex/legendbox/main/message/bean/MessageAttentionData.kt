package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u
import java.io.Serializable

/**
 * One item of MessageAttentionBean.list; it implements Serializable, so every field type it holds
 * must be serializable too.
 */
data class MessageAttentionData(
    // id
    @u("id") var id: Int = 0,
    // 标题
    @u("title") var title: String? = null,
    // 消息内容
    @u("content") var content: String? = null,
    // 显示时间
    @u("mobile_time") var time: String? = null,
    // 创建时间 具体时间
    @u("create_time") var createTime: String? = null,
    // 扩展字段
    @u("other_content") var data: MessageAttentionDatas? = null

) : Serializable
