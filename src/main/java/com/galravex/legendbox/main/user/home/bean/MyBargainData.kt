/*
 * Holds one bargain record as decoded from JSON by Jackson, where each @JsonProperty binds a
 * snake_case key to a camelCase property. Each property is a nullable var with a default, so a key
 * absent from the JSON keeps its default: null for strings, 0 or 0L for numbers. An explicit JSON
 * null still stores null, so readers must null-check numeric fields too. Because the class
 * implements Serializable and every field is a String, Int or Long, a whole instance can go
 * through Java serialization.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Since every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which lets Jackson create an empty instance and fill in the vars. Being a data
 * class, equals, hashCode and copy cover all these fields, so two records match only when every
 * field matches. Time fields are mixed: most are Long, but createTime and updateTime are String.
 */
data class MyBargainData(
    @JsonProperty("id")
    var id: String? = null,
    @JsonProperty("commodity_id")
    var commodityId: String? = null,
    @JsonProperty("user_id")
    var userId: String? = null,
    @JsonProperty("user_account")
    var userAccount: String? = null,
    @JsonProperty("seller_user_id")
    var sellerUserId: String? = null,
    @JsonProperty("counter_offer_prince")
    var counterOfferPrince: String? = null,
    @JsonProperty("counter_offer_time")
    var counterOfferTime: Long? = 0L,
    @JsonProperty("counter_offer_end_time")
    var counterOfferEndTime: Long? = 0L,
    @JsonProperty("bond")
    var bond: Int? = 0,
    @JsonProperty("status")
    var status: Int? = 0,
    @JsonProperty("seller_agree_time")
    var sellerAgreeTime: Long? = 0L,
    @JsonProperty("seller_agree_end_time")
    var sellerAgreeEndTime: Long? = 0L,
    @JsonProperty("device")
    var device: String? = null,
    @JsonProperty("type")
    var type: Int? = 0,
    @JsonProperty("uid")
    var uid: Int? = 0,
    @JsonProperty("username")
    var username: String? = null,
    @JsonProperty("platform")
    var platform: String? = null,
    @JsonProperty("game_id")
    var gameId: Int? = 0,
    @JsonProperty("game_name")
    var gameName: String? = null,
    @JsonProperty("server_id")
    var serverId: String? = null,
    @JsonProperty("server_name")
    var serverName: String? = null,
    @JsonProperty("title")
    var title: String? = null,
    @JsonProperty("price")
    var price: String? = null,
    @JsonProperty("desc")
    var desc: String? = null,
    @JsonProperty("vip")
    var vip: Int? = 0,
    @JsonProperty("click_times")
    var clickTimes: Int? = 0,
    @JsonProperty("collect_times")
    var collectTimes: Long? = 0,
    @JsonProperty("end_date")
    var endDate: Long? = 0,
    @JsonProperty("update_lock")
    var updateLock: Int? = 0,
    @JsonProperty("remark")
    var remark: String? = null,
    @JsonProperty("sold_time")
    var soldTime: Long? = 0,
    @JsonProperty("create_time")
    var createTime: String? = null,
    @JsonProperty("update_time")
    var updateTime: String? = null,
    @JsonProperty("target")
    var target: Int? = 0,
    @JsonProperty("target_roleid")
    var targetRoleid: String? = null,
    @JsonProperty("target_serverid")
    var targetServerid: String? = null,
    @JsonProperty("role_id")
    var roleId: String? = null,
    @JsonProperty("role")
    var role: String? = null,
    @JsonProperty("role_config_type_name")
    var roleConfigTypeName: String? = null,
    @JsonProperty("coin_config_id")
    var coinConfigId: String? = null,
    @JsonProperty("image")
    var image: String? = null,
    @JsonProperty("commodity_title")
    var commodityTitle: String? = null,
    @JsonProperty("commodity_career")
    var commodityCareer: String? = null,
    @JsonProperty("commodity_detail")
    var commodityDetail: String? = null,
    @JsonProperty("status_text")
    var statusText: String? = null,
    @JsonProperty("bargain_id")
    var bargainId: String? = null

) : Serializable
