package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Describe 分享信息
 */

data class PostShareData(
    @JsonProperty("client_type")
    var clientType: Int? = null,
    @JsonProperty("url")
    var url: String? = null
)
