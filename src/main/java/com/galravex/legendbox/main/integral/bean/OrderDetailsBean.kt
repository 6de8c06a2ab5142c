package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * View the details of data
 */
data class  OrderDetailsBean(
    @JsonProperty("account")var account: String,// 充值账号
    @JsonProperty("create_time")var createTime: String,// 创建时间
    @JsonProperty("end_time")var endTime: String,// 充值完成时间
    @JsonProperty("goods_id")var goodsId: Int,//商品id
    @JsonProperty("goods_image")var goodsImage: String,
    @JsonProperty("goods_name")var goodsName: String,
    @JsonProperty("goods_num")var goodsNum: Int,
    @JsonProperty("goods_price")var goodsPrice: String,//消耗积分
    @JsonProperty("goods_type")var goodsType: Int,
    @JsonProperty("id")var id: Int,
    @JsonProperty("is_del")var isDel: Int,
    @JsonProperty("mobile")var mobile: String,
    @JsonProperty("operation_user_account")var operationUserAccount: String,//操作用户编号账号
    @JsonProperty("operation_user_id")var operationUserId: String,//操作用户id
    @JsonProperty("order_num")var orderNum: String,
    @JsonProperty("qq_account")var qqAccount: String,//收货QQ
    @JsonProperty("remark")var remark: String? = null,
    @JsonProperty("status")var status: String,//状态
    @JsonProperty("user_id")var userId: Int,//用户id
    @JsonProperty("wechat")var wechat: String,//收货微信
)
