package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 平台奖励明细列表
 *
 * @property list List<AwardDetailData>?
 * @property isEndPage Boolean
 * @property nextPage Int
 */
data class AwardDetailBean(
    @JsonProperty("list")
    var list: List<AwardDetailData>? = null,

    @JsonProperty("is_end")
    var isEndPage: Boolean,

    @JsonProperty("next_page")
    var nextPage: Int = 0
)
