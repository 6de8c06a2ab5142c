package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * The counts are non-null, default to 0, and permit a no-argument constructor.
 */
data class MessageTopListData(
        @u("thumbs_num")
var thumbsNum: Int = 0,
        @u("follow_num")
var followNum: Int = 0,
        @u("comment_num")
var comment_num: Int = 0
)
