/*
 * Carries one custom application condition from JSON via Jackson: a titled text field with
 * placeholder text and a maxLen character limit.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class CustomCondition(
    // id
    @JsonProperty("id")
    var id: String,

    // 提示、占位文字
    @JsonProperty("placeholder")
    var placeholder: String,

    // 申请条件显示名称
    @JsonProperty("title")
    var title: String,

    // 文本域最大长度
    @JsonProperty("maxLen")
    var maxLen: Int
)
