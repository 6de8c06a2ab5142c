/*
 * Describes one live room tab as a nullable link and title mapped from JSON, and can be
 * Java-serialized.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class LiveRoomTab(
    @JsonProperty("link") var link: String? = null,
    @JsonProperty("title") var title: String? = null
) : Serializable
