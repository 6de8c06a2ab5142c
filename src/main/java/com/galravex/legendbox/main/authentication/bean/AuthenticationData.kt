/*
 * Jackson-mapped auth type entry holding a numeric id, an icon URL and a display name.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticationData(
    @JsonProperty(value = "authId")
    var authId: Int,
    @JsonProperty(value = "iconUrl")
    var iconUrl: String,
    @JsonProperty(value = "name")
    var name: String,
)
