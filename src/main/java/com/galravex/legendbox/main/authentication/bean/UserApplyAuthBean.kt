/*
 * Records a user's application for the named authentication: the submitted conditions, null when
 * none, and a failReason that defaults to null.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class UserApplyAuthBean(

    // 用户提交的条件，无则为null
    @JsonProperty("authConditions")
    var authConditions: List<AuthCondition>? = null,

    // 认证id
    @JsonProperty("authId")
    var authId: Int,

    // 失败原因
    @JsonProperty("failReason")
    var failReason: String? = null,

    // 认证名称
    @JsonProperty("authName")
    var authName: String
)
