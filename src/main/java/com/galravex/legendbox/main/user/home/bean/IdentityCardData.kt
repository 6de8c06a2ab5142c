/*
 * Holds identity card fields read from JSON, plus four image properties that have no @JsonProperty
 * annotation.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * 身份证信息 bean
 */
class IdentityCardData : Serializable {
    /**
     * The JSON key "idcard" is mapped onto the differently named property.
     */
    @JsonProperty("idcard")
    var identityId: String? = null // 身份证号

    @JsonProperty("name")
    var name: String? = null // 名字

    @JsonProperty("sex")
    var sex: String? = null // 性别

    @JsonProperty("birthday")
    var birthday: String? = null // 生日

    @JsonProperty("nation")
    var nation: String? = null // 民族

    @JsonProperty("address")
    var address: String? = null // 地址

    @JsonProperty("authority")
    var authority: String? = null // 签发机关

    /**
     * The validity period is kept as the raw string and is not parsed.
     */
    @JsonProperty("timelimit")
    var timelimit: String? = null // 有效期限

    /**
     * There is no annotation, so Jackson uses the property name itself, spelling included, as the
     * key.
     */
    var frontIamgeUrl: String? = null // 正面照片

    var backIamgeUrl: String? = null  // 反面照片

    var frontId :String?=null

    var backId :String?=null


}
