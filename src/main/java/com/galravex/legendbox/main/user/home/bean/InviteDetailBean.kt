package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 邀请详情
 */
data class InviteDetailBean(
    @JsonProperty("list")
    var list: List<InviteDetailData>? = null

)
