/*
 * Jackson-mapped page of AuthenticationData entries, with pageNo, pageSize, pageCount and total
 * for paging through the full list.
 */
package com.galravex.legendbox.main.authentication.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class AuthenticationTypeBean(
    @JsonProperty(value = "data")
    var data: MutableList<AuthenticationData>,
    @JsonProperty(value = "pageCount")
    var pageCount: Int,
    @JsonProperty(value = "pageNo")
    var pageNo: Int,
    @JsonProperty(value = "pageSize")
    var pageSize: Int,
    @JsonProperty(value = "total")
    var total: Int
)
