/*
 * Holds one buy-side order detail as Jackson builds it from the server's JSON. Each property is
 * bound to the JSON key in its @JsonProperty annotation, not to its Kotlin name. The nested
 * commodity object becomes a TransactionOrderGoodsData.
 */
package com.galravex.legendbox.main.transaction.order.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Describe: 购买/支付的订单详情数据实体类
 */
class TransactionBuyOrderData {

    @JsonProperty("commodity")
    var goodsInfo: TransactionOrderGoodsData? = null  //商品信息

    /**
     * Keeps -1 when the JSON has no id key.
     */
    @JsonProperty("id")
    var orderId: Int = -1  //订单ID

    @JsonProperty("total_amount")
    var orderMoney: Int = 0  //总金额

    @JsonProperty("order_num")
    var orderNo: String? = null  //订单编号

    @JsonProperty("status")
    var orderStatus: Int = 0  //状态码

    @JsonProperty("status_ch")
    var orderTitle: String = ""  //订单标题

    @JsonProperty("pay_type")
    var payWay: Int = 0  //支付方式

    /**
     * Held as Long and stays 0 when expire_second is absent.
     */
    @JsonProperty("expire_second")
    var remainTime: Long = 0L  //待支付剩余时间（秒）

    @JsonProperty("commodity_type")
    var goodsType: Int = 1  //商品类别

    @JsonProperty("buy_serverid")
    var serverId: Int = 0  //游戏区服

    @JsonProperty("commodity_type_ch")
    var goodsTypeStr: String = ""  //商品类别 中文字符

    @JsonProperty("commodity_qty")
    var goodsNum: Int = 1  //数量

    @JsonProperty("create_time")
    var createTime: String = ""  //创建时间

    @JsonProperty("pay_time_dt")
    var payTime: String = ""  //付款时间

    @JsonProperty("buy_server_name")
    var getServiceName: String = ""  //游戏区服

    @JsonProperty("seller_username")
    var sellUserName: String = ""  //出售者

    /**
     * Unlike the other strings this one is nullable, so an explicit JSON null can be stored; a
     * missing key leaves the empty default.
     */
    @JsonProperty("password")
    var childPassword: String? = ""  //密码
}
