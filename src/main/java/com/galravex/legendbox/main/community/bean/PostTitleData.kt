package com.galravex.legendbox.main.community.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @document
 *      帖子标题分类数据
 */
data class PostTitleData(
    @JsonProperty("id")
    var id: Int = 0,
    @JsonProperty("is_default")
    var isDefault: Int? = null,
    @JsonProperty("name")
    var name: String? = null
)
