/*
 * Holds the commodity object nested inside both the buy and the sell order details, with each
 * property bound to the JSON key named in its annotation.
 */
package com.galravex.legendbox.main.transaction.order.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Describe: 交易商品信息详情数据实体类
 */
class TransactionOrderGoodsData {

    /**
     * Keeps -1 when the JSON has no id key, while the other numbers default to 0 or 1.
     */
    @JsonProperty("id")
    var goodsId: Int = -1  //商品ID

    @JsonProperty("type")
    var goodsType: Int = 1  //商品类别

    @JsonProperty("commodity_title")
    var goodsName: String = ""  //商品标题

    @JsonProperty("commodity_detail")
    var goodsContent: String = ""  //商品详情内容

    @JsonProperty("price")
    var goodsPrice: Int = 0  //单价

    @JsonProperty("image")
    var goodsImg: String = ""  //商品图片

    @JsonProperty("game_name")
    var gameName: String = ""  //游戏名字

    @JsonProperty("server_name")
    var serviceName: String = ""  //游戏区服

    @JsonProperty("commodity_career")
    var roleCareer: String = ""  //商品角色
}
