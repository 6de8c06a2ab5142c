/*
 * Jackson-mapped auth info with an optional theme and name, both defaulting to null.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthInfoBean(
    @JsonProperty(value = "flagTheme")
    var flagTheme: FlagThemeBean? = null,
    @JsonProperty(value = "name")
    var name: String? = null,
)
