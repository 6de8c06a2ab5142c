/*
 * Serializable Jackson-mapped live category response: the category list read from "categoryList"
 * and a follow red-dot count.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * When a JSON key is absent, its property keeps its default: list stays null rather than empty,
 * and followRedDot stays 0.
 */
data class LiveClassifyBean(
    @JsonProperty("categoryList")
    var list: List<LiveClassifyData>? = null,
    @JsonProperty("followRedDot") var followRedDot: Int = 0 //关注红点
) : Serializable
