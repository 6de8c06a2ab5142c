/*
 * Wraps the JSON "list" array as a list of MoveLiveList entries.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class MoreLiveListBean(
    @JsonProperty("list")
    var list: List<MoveLiveList>
)
