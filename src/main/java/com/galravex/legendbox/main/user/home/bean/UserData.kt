/*
 * Maps three snake_case JSON number keys to Int properties; any missing key reads as 0.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class UserData(
    @param:[JsonProperty(value = "available_amount")] var canUseMoney: Int = 0,
    @param:[JsonProperty(value = "invite_num")] var inviteNum: Int = 0,
    @param:[JsonProperty(value = "reward_amount")] var totalIncome: Int = 0
)
