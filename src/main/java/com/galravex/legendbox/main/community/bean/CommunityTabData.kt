/*
 * Holds one community tab that Jackson binds from the JSON fields id, name and extra.
 */
package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class CommunityTabData(
        // tab主键id
        @JsonProperty("id") var id: Int = 0,
        // tab名称
        @JsonProperty("name") var name: String? = null,
        @JsonProperty("extra") var extra: Int? = null
)
