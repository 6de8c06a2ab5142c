/*
 * Holds one page of purchase records for paging; isEnd defaults to true and nextPage to 1 when
 * their keys are absent.
 */
package com.galravex.legendbox.main.member.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BuyRecordBean(

    /** 是否为末页 */
    @JsonProperty("is_end")
    var isEnd: Boolean = true,

    /** 数据 */
    @JsonProperty("list")
    var list: List<BuyRecordData>? = null,

    /** 下一页码 */
    @JsonProperty("next_page")
    var nextPage: Int = 1
)
