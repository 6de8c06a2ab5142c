/*
 * Wraps a list of live entries together with follow and live counts read from JSON.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * followNum is a nullable String, while liveNum is an Int that defaults to 0; list stays null when
 * the key is absent.
 */
data class LivingListBean(
    @JsonProperty("follow_num") var followNum: String? = null,
    @JsonProperty("list") var list: List<LivingListData>? = null,
    @JsonProperty("live_num") var liveNum: Int = 0
)
