/*
 * Holds the title, subtitle, cover and url fields that Jackson reads from JSON for a share card;
 * each field is nullable and stays null when its key is missing.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class ShareConfig(
    @param:[JsonProperty(value = "cover")] var cover: String? = null,
    @param:[JsonProperty(value = "subtitle")] var subtitle: String? = null,
    @param:[JsonProperty(value = "title")] var title: String? = null,
    @param:[JsonProperty(value = "url")] var url: String? = null
)
