package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 直播流  Banner1 广告
 **/

data class LiveBannerEntity(
    /**
     * 是否 为null
     */
    @JsonProperty("is_null")
    var isNull: Int = 0,
    @JsonProperty("live")
    var bannerData: LiveBannerData? = null
)
