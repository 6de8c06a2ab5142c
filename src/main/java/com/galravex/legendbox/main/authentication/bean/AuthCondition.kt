/*
 * Jackson-mapped condition holding an id, a title, its value, and whether it is met (match).
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthCondition(
    @JsonProperty(value = "id")
    var id: String,
    @JsonProperty(value = "match")
    var match: Boolean,
    @JsonProperty(value = "title")
    var title: String,
    @JsonProperty(value = "value")
    var value: String,
)
