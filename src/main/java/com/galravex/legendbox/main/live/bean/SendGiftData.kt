package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @description 赠送礼物请求返回数据
 */
data class SendGiftData(
    @JsonProperty("uid")
    var uid: Int = 0,
    @JsonProperty("nickname")
    var nickname: String?,
    @JsonProperty("head_img")
    var photo: String?,
    @JsonProperty("t_uid")
    var toUid: Int = 0,
    @JsonProperty("t_name")
    var toName: String?,
    @JsonProperty("t_head_img")
    var toPhoto: String?,
    @JsonProperty("gift_id")
    var giftId: Int = 0,
    @JsonProperty("gift_name")
    var giftName: String?,
    @JsonProperty("gift_icon")
    var giftIcon: String?,
    @JsonProperty("count")
    var giftCount: Int = 0,
    @JsonProperty("combo_num")
    var giftComboCount: Int = 0,
    @JsonProperty("scene_type")
    var sceneType: Int = 0,
    @JsonProperty("scene_id")
    var sceneId: Int = 0,
    @JsonProperty("animation_file")
    var animFile: String?,
    @JsonProperty("balance")
    var balance: Int = 0,
    @JsonProperty("full_screen")
    var isFullScreen: Int = 0,
    @JsonProperty("full_effect_url")
    var fullScreenAnimUrl: String? = null,
)
