package com.galravex.legendbox.main.community.richtext.bean

/**
 * 视频
 */
data class VideoBean(var path: String? = "", var url: String? = "", var isDamaged: Boolean = false) :
    RichTextBaseBean()
