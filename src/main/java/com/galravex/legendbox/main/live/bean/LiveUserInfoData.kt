/*
 * Holds a live user's profile, with Jackson mapping snake_case JSON keys such as fans_num and
 * head_img onto camelCase properties.
 */
package com.galravex.legendbox.main.live.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every property has a default, so a missing key leaves text fields null, the numbers (including
 * sex and uid) at 0, and isFollow false.
 */
data class LiveUserInfoData(
    @JsonProperty("birth") var birth: String? = null,
    @JsonProperty("city") var city: String? = null,
    @JsonProperty("fans_num") var fansNum: Int = 0,
    @JsonProperty("follow_num") var followNum: Int = 0,
    @JsonProperty("head_img") var headImg: String? = null,
    @JsonProperty("introduction") var introduction: String? = null,
    @JsonProperty("is_follow") var isFollow: Boolean = false,            //是否已关注
    @JsonProperty("nickname") var nickname: String? = null,
    @JsonProperty("province") var province: String? = null,
    @JsonProperty("sex") var sex: Int = 0,
    @JsonProperty("uid") var uid: Int = 0                               //用户id
)
