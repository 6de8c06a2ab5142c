/*
 * Holds one banner record parsed by Jackson, which binds each snake_case key such as banner_img to
 * its camelCase property.
 */
package com.galravex.legendbox.main.integral.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unlike GoodsListBean, this is a plain class, so two instances compare by reference.
 */
class IntegralBannerBean(
    @JsonProperty("banner_img")
    var bannerImg: String,
    @JsonProperty("banner_name")
    var bannerName: String,
    @JsonProperty("create_time")
    var createTime: Int,
    @JsonProperty("id")
    var id: Int,
    @JsonProperty("is_del")
    var isDel: Int,
    @JsonProperty("link_url")
    var linkUrl: String,
    @JsonProperty("type")
    var type: Int,
    @JsonProperty("update_time")
    var updateTime: Int
)
