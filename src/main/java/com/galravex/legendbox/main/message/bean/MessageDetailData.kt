package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u
import java.io.Serializable

/**
 * Implements Serializable, so any property type added here must be serializable too. Every
 * property has a default, so an absent value stays 0 or null.
 */
data class MessageDetailData(
    @u("id")
    var id: Int = 0,
    @u("type")
    var type: Int = 0,
    @u("uid")
    var uid: String? = null,
    @u("title")
    var title: String? = null,
    @u("is_href")
    var isHref: Int = 0,
    @u("content")
    var content: String? = null,
    @u("href_url")
    var hrefurl: String? = null,
    @u("tag_name")
    var tag: String? = null,
    @u("icon_url")
    var icon_url: String? = null,
    @u("is_read")
    var isread: Int = 0,
    @u("mobile_time")
    var time: String? = null,
    @u("auth_status")
    var authStatus: Int = 0
):Serializable
