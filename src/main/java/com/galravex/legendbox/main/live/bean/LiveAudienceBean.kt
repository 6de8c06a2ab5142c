package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @desc   观众列表
 */
data class LiveAudienceBean(
        @JsonProperty("list")
        var list: List<LiveAudienceData>? = null,

        /**
         * 观众总数
         */
        @JsonProperty("total")
        var total: Int = 0
)
