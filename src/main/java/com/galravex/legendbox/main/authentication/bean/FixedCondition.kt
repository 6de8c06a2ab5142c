/*
 * Carries one fixed application condition, a titled user attribute with its value, plus a match
 * flag telling whether the user's own data agrees.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class FixedCondition(
    // id
    @JsonProperty("id")
    var id: String,

    // 用户信息是否匹配
    @JsonProperty("match")
    var match: Boolean,

    // 标题，例：真实姓名
    @JsonProperty("title")
    var title: String,

    // 值，例：张三
    @JsonProperty("value")
    var value: String
)
