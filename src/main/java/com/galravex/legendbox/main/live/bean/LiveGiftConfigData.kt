/*
 * Jackson maps count and desc from JSON, while the selection flag is kept only on the client.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because selected is declared in the body, the generated equals, hashCode, toString and copy
 * ignore it.
 */
data class LiveGiftConfigData(
    /**
     * 赠送次数
     */
    @JsonProperty("count")
    var count: Int = 0,
    /**
     * 赠送次数 描述
     */
    @JsonProperty("desc")
    var desc: String? = null
) {
    /**
     * 是否选中
     */
    var selected: Boolean = false
}
