/*
 * Holds one gift entry that Jackson reads from JSON, where each snake_case key is mapped onto a
 * differently named Kotlin property. The two body fields are not in the JSON mapping and only hold
 * client-side state.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and any missing JSON key keeps its default.
 */
data class LiveGiftData(
    @JsonProperty("animation_file") var animationFile: String? = null,//动画文件url，没有动画可能为空
    @JsonProperty("animation_type") var animationType: Int = 0,//0:静态 1:icon形式的动画,2:文件形式的播放动画
    @JsonProperty("coin_type") var coinType: Int = 0,//币种 1金豆 2玩币 3红包
    @JsonProperty("explain") var explain: String? = null,//礼物功能说明
    @JsonProperty("icon") var giftIcon: String? = null,//礼物图标
    @JsonProperty("id") var id: Int = 0,
    //is_free 0不是免费礼物,1是免费礼物
    @JsonProperty("is_free") var isFree: Int? = null,
    @JsonProperty("name") var giftName: String? = null,//礼物名称
    @JsonProperty("own_num") var ownNum: Int = 0,//用户背包限时特权礼物个数,仅限时特权类有,其它情况为0
    @JsonProperty("price") var price: Int = 0,//单个礼物价格,免费时候为0
    @JsonProperty("ratio") var ratio: Int = 0,//普通礼物:(普通礼物:一个算1,连续的为对应数量,倍数可以理解)
    @JsonProperty("sort") var sort: Int = 0,//排序,(值越大,排序越前)
    @JsonProperty("type") var type: Int = 0,//0:普通，1:限时特权
    @JsonProperty("use_count") var canSelectCount: Int = 0,//  每次可选数量(几个倍数)
    @JsonProperty("full_screen") var isFullScreen: Int = 0,//是否有效果 0:无  1：有
    @JsonProperty("full_effect_url") var fullScreenAnimUrl: String? = null,//效果url SVGA
    @JsonProperty("free_min") var freeMin: Int = 0,//免费礼物每隔多少分钟得一个
    @JsonProperty("free_top") var freeTop: Int = 0,//免费礼物最多可得个数

    ) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy all ignore it.
     */
    var isChecked: Boolean = false
    /**
     * Starts at 1, and copy() resets it to 1 because it is not a constructor parameter.
     */
    var donateNum: Int = 1
}
