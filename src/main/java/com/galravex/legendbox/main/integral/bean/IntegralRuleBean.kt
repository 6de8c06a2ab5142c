package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * desc   : 用户积分及积分规则
 */
data class IntegralRuleBean(
    @JsonProperty("score_rule")
    var scoreRule: ScoreRuleBean,
    @JsonProperty("userScore")
    var userScore: String
)
