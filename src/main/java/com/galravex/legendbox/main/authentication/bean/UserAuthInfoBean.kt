/*
 * Reports whether the user holds an authentication, with its details in authInfo, which defaults
 * to null.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class UserAuthInfoBean(
    // 认证信息，无则为null
    @JsonProperty("authInfo")
    var authInfo: AuthInfoBean? = null,

    @JsonProperty("hasAuth")
    var hasAuth: Boolean
)
