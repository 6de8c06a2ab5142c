/*
 * Wraps the JSON "urls" array of strings as posterList, which stays null when absent.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class SharePosterBean(
    @param:[JsonProperty(value = "urls")] var posterList: List<String>? = null
)
