/*
 * Groups the image URLs and colours for a flag theme: background and shadow images, full and
 * simple logos, and a gradient running from leftColor to rightColor.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class FlagThemeBean(
    // 背景图
    @JsonProperty("backgroundUrl")
    var backgroundUrl: String,

    // 完整的 Logo 图
    @JsonProperty("fullIconUrl")
    var fullIconUrl: String,

    // 旗帜主题色（渐变色）
    @JsonProperty("leftColor")
    var leftColor: String,

    @JsonProperty("rightColor")
    var rightColor: String,

    // 阴影图
    @JsonProperty("shadowUrl")
    var shadowUrl: String,

    // 简版的 Logo 图
    @JsonProperty("simpleIconUrl")
    var simpleIconUrl: String
)
