package com.galravex.legendbox.main.community.richtext.bean

import java.io.Serializable

/**
 * 富文本数据
 */
open class RichTextBaseBean : Serializable
