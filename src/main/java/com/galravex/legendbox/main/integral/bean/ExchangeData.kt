/*
 * Holds one exchange record read from JSON. Each property is bound by @JsonProperty to the
 * snake_case key written beside it, and ExchangeListBean's data list is made of these records.
 */
package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Only endTime, goodsImage, operationUserAccount, operationUserId and remark are nullable. endTime
 * is typed Any?, so whatever JSON value arrives there is kept unconverted. goodsPrice and status
 * are held as text, so arithmetic or comparisons need an explicit parse.
 */
data class ExchangeData(
    @JsonProperty("account")
    var account: String,
    @JsonProperty("create_time")
    var createTime: String,
    @JsonProperty("end_time")
    var endTime: Any?,
    @JsonProperty("goods_id")
    var goodsId: Int,
    @JsonProperty("goods_image")
    var goodsImage: String?,
    @JsonProperty("goods_name")
    var goodsName: String,
    @JsonProperty("goods_num")
    var goodsNum: Int,
    @JsonProperty("goods_price")
    var goodsPrice: String,
    @JsonProperty("goods_type")
    var goodsType: Int,
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("is_del")
    var isDel: Int,
    @JsonProperty("mobile")
    var mobile: String,
    @JsonProperty("operation_user_account")
    var operationUserAccount: String?,
    @JsonProperty("operation_user_id")
    var operationUserId: String?,
    @JsonProperty("order_num")
    var orderNum: String,
    @JsonProperty("qq_account")
    var qqAccount: String,
    @JsonProperty("remark")
    var remark: String?,
    @JsonProperty("status")
    var status: String,
    @JsonProperty("user_id")
    var userId: Int,
    @JsonProperty("wechat")
    var wechat: String
)
