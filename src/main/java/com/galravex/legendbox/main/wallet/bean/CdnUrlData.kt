/*
 * Holds one optional URL read from the JSON field pull_url.
 */
package com.galravex.legendbox.main.wallet.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class CdnUrlData(
    @JsonProperty("pull_url")
    var cdnUrl: String? = null
)
