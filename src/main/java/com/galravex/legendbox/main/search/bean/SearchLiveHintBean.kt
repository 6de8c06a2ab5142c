package com.galravex.legendbox.main.search.bean

import g.g.a.a.u

/**
 * The only property is a non-null list of strings with no default.
 */
data class SearchLiveHintBean(
    @u("list")
    var list: List<String>
)
