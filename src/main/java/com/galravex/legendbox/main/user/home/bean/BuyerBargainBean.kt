/*
 * Holds one record deserialized with Jackson. It carries two lists of BuyerBargainData, read from
 * the JSON keys bargain_list and agree_bargain_list, plus flat scalar fields, each read from the
 * snake_case key named in its @JsonProperty. There is no logic beyond what Kotlin generates for a
 * data class, and nothing here shares state.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every constructor parameter has a default, so when a key is missing from the JSON, strings and
 * lists stay null and numbers stay 0. Several numbers (gameId, vip, status, coinConfigId,
 * isShield) are nullable yet default to 0, so readers must allow for both null and 0, while id,
 * type and uid can never hold null. Because every property is a var in the primary constructor,
 * equals, hashCode and copy include both lists, and changing any property after construction
 * changes equality and the hash.
 */
data class BuyerBargainBean(@JsonProperty("bargain_list")
                            var data: List<BuyerBargainData>? = null,
                            @JsonProperty("agree_bargain_list")
                            var agreeList: List<BuyerBargainData>? = null,
                            @JsonProperty("id")
                            var id: Int = 0,
                            @JsonProperty("type")
                            var type: Int = 0,
                            @JsonProperty("uid")
                            var uid: Int = 0,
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
                            @JsonProperty("status")
                            var status: Int? = 0,
                            @JsonProperty("role_id")
                            var roleId: String? = null,
                            @JsonProperty("role")
                            var role: String? = null,
                            @JsonProperty("remark")
                            var remark: String? = null,
                            @JsonProperty("role_config_type_name")
                            var roleConfigTypeName: String? = null,
                            @JsonProperty("coin_config_id")
                            var coinConfigId: Int? = 0,
                            @JsonProperty("is_shield")
                            var isShield: Int? = 0,
                            @JsonProperty("image")
                            var image: String? = null,
                            @JsonProperty("commodity_career")
                            var commodityCareer: String? = null,
                            @JsonProperty("commodity_title")
                            var commodityTitle: String? = null,
                            @JsonProperty("commodity_detail")
                            var commodityDetail: String? = null,
                            @JsonProperty("status_ch")
                            var statusCh: String? = null,
                            @JsonProperty("type_ch")
                            var typeCh: String? = null)
