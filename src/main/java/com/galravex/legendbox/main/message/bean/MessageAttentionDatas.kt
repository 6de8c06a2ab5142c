package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Parsed from other_content; uid is nullable, unlike the other ids.
 */
data class MessageAttentionDatas(
    // 用户id
    @u("uid") var uid: Int? = 0,
    // 头像
    @u("head_img") var icon: String? = null,
    // 昵称
    @u("nick_name") var name: String? = null

)
