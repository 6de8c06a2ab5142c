package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty as u

/**
 * Both parts default to null, so callers must handle a missing top list or category list.
 */
data class MessageListBean(
    @u("top_list")
    var topList: MessageTopListData? = null,
    @u("cate_list")
    var cateList: List<MessageCateListData>? = null
)
