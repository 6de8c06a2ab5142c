/*
 * A gift entry read from the JSON keys gift_code and reward, with two display flags kept in the
 * class body.
 */
package com.galravex.legendbox.main.detail.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 游戏礼包数据实体
 */
data class GameGiftData(
    @JsonProperty("gift_code")
    var giftCode: String? = null,//礼包码
    @JsonProperty("reward")
    var reward: String? = null,//礼包内容
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore both flags.
     */
    var isExpand: Boolean = false //是否展开
    var hasTitle: Boolean = false //是否拥有标题栏
}
