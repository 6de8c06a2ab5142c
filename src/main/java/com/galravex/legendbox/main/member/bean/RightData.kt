/*
 * Describes one exclusive member right, as listed in MemberInfoBean.rightsList, with a nullable
 * name, icon and explanation.
 */
package com.galravex.legendbox.main.member.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class RightData(
    /** 权益名称 */
    @JsonProperty("name")
    var name: String? = null,
    /** 图标 */
    @JsonProperty("icon")
    var icon: String? = null,
    /** 权益说明 */
    @JsonProperty("explain")
    var explain: String? = null
)
