/*
 * Holds one message record that Jackson decodes from JSON, with each @JsonProperty mapping a
 * snake_case key such as is_href or mobile_time onto a differently named property.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Every parameter has a default, so Jackson can create an empty instance and fill it in; any key
 * missing from the JSON leaves its Int field at 0 or its String null.
 */
data class MessageDetailData(
    @JsonProperty("id")
    var id: Int = 0,
    @JsonProperty("type")
    var type: Int = 0,
    @JsonProperty("uid")
    var uid: String? = null,
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("is_href")
    var isHref: Int = 0,
    @JsonProperty("content")
    var content: String? = null,
    @JsonProperty("href_url")
    var hrefurl: String? = null,
    @JsonProperty("tag_name")
    var tag: String? = null,
    @JsonProperty("icon_url")
    var icon_url: String? = null,
    @JsonProperty("is_read")
    var isread: Int = 0,
    @JsonProperty("mobile_time")
    var time: String? = null,
    @JsonProperty("auth_status")
    var authStatus: Int = 0
):Serializable
