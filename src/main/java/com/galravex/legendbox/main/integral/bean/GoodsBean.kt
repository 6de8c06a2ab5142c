package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 文件描述：
 *
 * - 获取商品
 *
 * @property goodsSort Int 商品排序
 * @property id Int 兑换商品id
 * @property points Int 消耗积分
 * @property showImg String
 * @property status Int 商品状态
 * @property stock Int 剩余库存
 * @property tagId Int 所属标签id
 * @property tagName String 所属标签
 * @property tagImg String? 标签图片
 * @property title String 标题 商品名称
 */
data class GoodsBean(
    @JsonProperty("goods_sort")
    var goodsSort: Int,
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("points")
    var points: Int,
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
    @JsonProperty("tag_img")
    var tagImg: String? = null,
    @JsonProperty("title")
    var title: String
)
