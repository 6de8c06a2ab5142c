/*
 * Lists what the authentication with authId requires; either condition list stays null when
 * absent, and fixedConditions binds to the JSON key systemConditions.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class GetAuthDataBean(

    // 认证id
    @JsonProperty("authId")
    var authId: Int,

    // 定制申请条件，无则为null
    @JsonProperty("customConditions")
    var customConditions: List<CustomCondition>? = null,

    // 固定申请条件，无则为null
    @JsonProperty("systemConditions")
    var fixedConditions: List<FixedCondition>? = null

)
