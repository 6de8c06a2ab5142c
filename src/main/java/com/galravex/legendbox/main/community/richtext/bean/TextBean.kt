package com.galravex.legendbox.main.community.richtext.bean

/**
 * 文本
 */
data class TextBean(var text: String? = "") : RichTextBaseBean()
