package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 文件描述：
 *
 * - 获取商品详情
 *
 * @property button Int 是否允许购买
 * @property createTime Int 创建时间
 * @property dayExchange Int 每日每人兑换限制
 * @property exchangeGoods Int
 * @property exchangeRecharge Int 是否为礼金卡
 * @property gameId Int 游戏id
 * @property goodsDetail String 商品详情
 * @property goodsNum Int 实际库存
 * @property goodsSort Int 排序
 * @property goodsType Int 商品类型
 * @property headImg String 头图
 * @property id Int
 * @property isDel Int 是否删除
 * @property msg String 检查可不可以领取的文案
 * @property points Int 消耗积分
 * @property serverid Int
 * @property showImg String 展示图
 * @property status Int 状态
 * @property stock Int 剩余库存
 * @property tagId Int 商品标签id
 * @property tagName String 标签名
 * @property title String 标题
 * @property totalExchange Int 总兑换限制
 * @property updateTime Int 更新时间
 * @property weekExchange Int 每周每人兑换限制
 * @property goodsDayExchange Int 商品全局每日限制个数
 */
data class GoodsDetailBean(
    @JsonProperty("button")
    var button: Int,
    @JsonProperty("create_time")
    var createTime: Int,
    @JsonProperty("day_exchange")
    var dayExchange: Int,
    @JsonProperty("exchange_goods")
    var exchangeGoods: Int,
    @JsonProperty("exchange_recharge")
    var exchangeRecharge: Int,
    @JsonProperty("game_id")
    var gameId: Int,
    @JsonProperty("goods_detail")
    var goodsDetail: String,
    @JsonProperty("goods_num")
    var goodsNum: Int,
    @JsonProperty("goods_sort")
    var goodsSort: Int,
    @JsonProperty("goods_type")
    var goodsType: Int,
    @JsonProperty("head_img")
    var headImg: String,
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("is_del")
    var isDel: Int,
    @JsonProperty("msg")
    var msg: String,
    @JsonProperty("points")
    var points: Int,
    @JsonProperty("serverid")
    var serverid: Int,
    @JsonProperty("show_img")
    var showImg: String,
    @JsonProperty("status")
    var status: Int,
    @JsonProperty("stock")
    var stock: Int,
    @JsonProperty("tag_id")
    var tagId: Int,
    @JsonProperty("tag_name")
    var tagName: String,
    @JsonProperty("title")
    var title: String,
    @JsonProperty("total_exchange")
    var totalExchange: Int,
    @JsonProperty("update_time")
    var updateTime: Int,
    @JsonProperty("week_exchange")
    var weekExchange: Int,
    @JsonProperty("goods_day_exchange")
    var goodsDayExchange: Int
)
