package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @desc   观众数据
 */
data class LiveAudienceData (
        @JsonProperty("head_img")
        var headImg: String? = null,

        /**
         * 用户昵称
         */
        @JsonProperty("nick_name")
        var nickName: String? = null,

        @JsonProperty("rank")
        var rank: Int? = null,

        @JsonProperty("score")
        var score: Int = 0,

        /**
         * uid
         */
        @JsonProperty("uid")
        var uid: Int = 0
)
