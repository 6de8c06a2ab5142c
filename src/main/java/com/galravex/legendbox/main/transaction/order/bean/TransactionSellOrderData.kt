/*
 * Holds one sell-side order detail as Jackson builds it from JSON. It uses the same id, amount,
 * status and goods keys as the buy-side bean, and adds the service fee, the coin amount, the
 * expected coin time and a seller-payment flag.
 */
package com.galravex.legendbox.main.transaction.order.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Describe: 出售/收款的订单详情数据实体类
 */
class TransactionSellOrderData {

    @JsonProperty("commodity")
    var goodsInfo: TransactionOrderGoodsData? = null  //商品信息

    @JsonProperty("id")
    var orderId: Int = -1  //订单ID

    @JsonProperty("total_amount")
    var orderMoney: Int = 0  //总金额

    @JsonProperty("order_num")
    var orderNo: String? = null  //订单编号

    @JsonProperty("status")
    var orderStatus: Int = 0  //状态码

    @JsonProperty("pay_type")
    var payWay: Int = 0  //支付方式

    @JsonProperty("commodity_type")
    var goodsType: Int = 1  //商品类别

    @JsonProperty("commodity_type_ch")
    var goodsTypeStr: String = ""  //商品类别 中文字符

    /**
     * A Double, unlike the Int total_amount, so a fractional fee can be held.
     */
    @JsonProperty("service_amount")
    var serviceCharge: Double = 0.0  //服务费

    @JsonProperty("commodity_qty")
    var goodsNum: Int = 1  //数量

    @JsonProperty("create_time")
    var createTime: String = ""  //创建时间

    @JsonProperty("pay_time_dt")
    var payTime: String = ""  //付款时间

    @JsonProperty("commodity_amount")
    var getCoinNum: Double = 0.0  //打币数量

    @JsonProperty("thaw_time_dt")
    var predictTime: String = ""  //预计打币时间

    /**
     * Read as an integer flag rather than a Boolean, and stays 0 when the key is absent.
     */
    @JsonProperty("is_payment_seller")
    var isgetCoinSuccess: Int = 0  //是否打币成功
}
