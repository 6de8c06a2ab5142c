/*
 * Holds the sender profile nested inside an attention message entry.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * uid is nullable but defaults to 0, so an absent key gives 0 while an explicit JSON null gives
 * null.
 */
data class MessageAttentionDatas(
    // 用户id
    @JsonProperty("uid") var uid: Int? = 0,
    // 头像
    @JsonProperty("head_img") var icon: String? = null,
    // 昵称
    @JsonProperty("nick_name") var name: String? = null

)
