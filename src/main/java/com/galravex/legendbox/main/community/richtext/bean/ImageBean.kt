package com.galravex.legendbox.main.community.richtext.bean

/**
 * 图片
 */
data class ImageBean(var path: String? = "", var url: String? = "", var isDamaged: Boolean = false) :
    RichTextBaseBean()
