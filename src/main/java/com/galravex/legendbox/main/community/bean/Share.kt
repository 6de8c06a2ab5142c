/*
 * Jackson-bound share entry with a client type and URL; missing fields stay null.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class Share(
    @JsonProperty("client_type")
    var clientType: Int? = null,
    @JsonProperty("url")
    var url: String? = null
)
