/*
 * Holds three counts read from the JSON keys thumbs_num, follow_num and comment_num, each 0 when
 * its key is absent.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageTopListData(
        @JsonProperty("thumbs_num")
var thumbsNum: Int = 0,
        @JsonProperty("follow_num")
var followNum: Int = 0,
        @JsonProperty("comment_num")
var comment_num: Int = 0
)
