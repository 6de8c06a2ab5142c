package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * list is non-null without a default, so no no-argument constructor exists.
 */
data class MoreLiveListBean(
    @u("list")
    var list: List<MoveLiveList>
)
