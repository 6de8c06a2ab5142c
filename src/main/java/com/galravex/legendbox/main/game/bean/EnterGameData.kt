/*
 * Holds login data mapped from JSON by Jackson; the key h5_login_url fills h5GameUrl, and uid is
 * the only constructor argument without a default.
 */
package com.galravex.legendbox.main.game.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class EnterGameData(
    @JsonProperty("token")
    var token: String? = null,
    @JsonProperty("env")
    var env: String? = null,
    @JsonProperty("cacheName")
    var cacheName: String? = null,
    @JsonProperty("uid")
    var uid: Int,
    @JsonProperty("h5_login_url")
    var h5GameUrl: String? = null
)
