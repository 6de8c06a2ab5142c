/*
 * Pairs one top_list object with a cate_list array; either stays null if its key is absent.
 */
package com.galravex.legendbox.main.message.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class MessageListBean(
    @JsonProperty("top_list")
    var topList: MessageTopListData? = null,
    @JsonProperty("cate_list")
    var cateList: List<MessageCateListData>? = null
)
