package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 平台奖励明细列表
 *
 * @property id Int
 * @property uid Int
 * @property account String?
 * @property money String?
 * @property time String?
 * @property endTime String?
 * @property describe String?
 * @property head String?
 */
data class AwardDetailData(
    @JsonProperty("id")
    var id: Int = 0,

    @JsonProperty("uid")
    var uid: Int = 0,

    @JsonProperty("account")
    var account: String? = null,

    @JsonProperty("nick_name")
    var name: String? = null,

    @JsonProperty("reward_amount")
    var money: String? = null,

    @JsonProperty("time")
    var time: String? = null,

    @JsonProperty("end_time")
    var endTime: String? = null,

    @JsonProperty("describe")
    var describe: String? = null,

    @JsonProperty("head_img")
    var head: String? = null
)
