package com.galravex.legendbox.main.user.credit.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 积分详情bean类
 */

data class CreditPointsDetailBean(
    //总数
    @JsonProperty("total") var totalNum: Int,

    //每页最大数量
    @JsonProperty("per_page") var perPageNum: Int,

    // 当前页码
    @JsonProperty("current_page") var curPage: Int,

    //末页页码
    @JsonProperty("last_page") var lastPage: Int,

    //数据
    @JsonProperty("data") var data: List<CreditPointsDetailData>?,
)
