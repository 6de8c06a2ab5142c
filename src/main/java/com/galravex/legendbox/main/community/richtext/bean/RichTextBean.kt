package com.galravex.legendbox.main.community.richtext.bean

/**
 * Unset fields stay null, and gameId stays -1, marking absent values.
 */
data class RichTextBean(
    var index: Int,//position
    var type: Int,//数据类型
    var path: String? = null,//本地路径
    var url: String? = null,//网络路径
    var text: String? = null,//文本内容
    var gameId: Int = -1//游戏id
)
