/*
 * Carries auth status read from JSON; each property is bound by @JsonProperty to the key of the
 * same name, and message is nullable with an empty default.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class UserAuthStatusBean(@JsonProperty("isEnable")
                              var isEnable: Boolean, @JsonProperty("message")
                              var message: String ?= "", @JsonProperty("status")
                              var status: String, @JsonProperty("showResult")
                              var showResult: Boolean)
