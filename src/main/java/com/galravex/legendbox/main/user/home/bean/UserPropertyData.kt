/*
 * Holds counters and balances that Jackson fills field by field through a no-argument constructor;
 * each value starts at 0, so a key absent from the response reads as zero.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @Description 我的模块中property实体
 *
 */
class UserPropertyData {
    @field:[JsonProperty(value = "balance")]
    var balance = 0       //余额
    @field:[JsonProperty(value = "bargain_num")]
    var bargainNum = 0    //砍价
    @field:[JsonProperty(value = "buy_num")]
    var buyNum = 0        //购买
    @field:[JsonProperty(value = "collec_num")]
    var collectNum = 0    //收藏
    @field:[JsonProperty(value = "comment_num")]
    var commentNum = 0    //评论
    @field:[JsonProperty(value = "gold")]
    var coin = 0
    @field:[JsonProperty(value = "goods_num")]
    var goodsNum = 0     //商品
    @field:[JsonProperty(value = "reply_num")]
    var replyNum = 0      //回复
    @field:[JsonProperty(value = "seller_num")]
    var sellNum = 0       //出售
    @field:[JsonProperty(value = "follows")]
    var follows = 0        //我的关注
    @field:[JsonProperty(value = "fans")]
    var fans = 0        //粉丝数
    /**
     * This value comes from its own "collects" key, separate from "collec_num" above, so the two
     * counts can differ.
     */
    @field:[JsonProperty(value = "collects")]
    var collects = 0         //收藏
    @field:[JsonProperty(value = "trade_coin")]
    var dealCoin = 0

    @field:[JsonProperty(value = "wait_entry")]
    var waitCoin = 0        //待录入
}
