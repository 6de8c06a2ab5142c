/*
 * Carries a live number, title and living flag from JSON, and being Serializable allows Java
 * serialization.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * live_no binds to liveId, and only isLiving stays null rather than zero when its key is absent.
 */
data class CompetitionLive(
    @param:JsonProperty("is_living") var isLiving: Int? = null,
    @param:JsonProperty("live_no") var liveId: Int = 0,
    @param:JsonProperty("live_title") var liveTitle: String? = null
) : Serializable
