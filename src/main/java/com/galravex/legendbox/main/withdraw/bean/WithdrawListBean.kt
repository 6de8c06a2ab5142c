package com.galravex.legendbox.main.withdraw.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @description 首页提现记录bean
 */
class WithdrawListBean {
    /**
     * 提现数据表
     */
    @JsonProperty("data")
    var withdrawList: List<WithdrawListData>? = null

    /**
     * 当前页
     */
    @JsonProperty("current_page")
    var currentPage = 0

    /**
     * 每页条数
     */
    @JsonProperty("per_page")
    var perPageNum = 0

    /**
     * 分页总数
     */
    @JsonProperty("total")
    var totalPage = 0

    /**
     * 最后一页页码
     */
    @JsonProperty("last_page")
    var lastPage = 0
}
