/*
 * Holds one scoring-rule entry read from JSON: its text, creation time, expiry day count and id.
 */
package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class ScoreRuleBean(
        @JsonProperty("content")
        var content: String,
        @JsonProperty("create_time")
        var createTime: Long,
        @JsonProperty("expire_day")
        var expireDay: Int,
        @JsonProperty("id")
        var id: Int

)
