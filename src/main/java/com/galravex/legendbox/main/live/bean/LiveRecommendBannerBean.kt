/*
 * Wraps the mutable banner list under the JSON key list; null when absent.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class LiveRecommendBannerBean(@JsonProperty("list") var list: MutableList<LiveBannerEntity>? = null)
