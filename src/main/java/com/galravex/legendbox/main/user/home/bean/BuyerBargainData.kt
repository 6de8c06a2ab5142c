/*
 * Maps one buyer counter-offer record from JSON. Every property has a default, so the class has a
 * no-arg constructor, and any key missing from the JSON keeps its default of 0 or null.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class BuyerBargainData(
    @JsonProperty("status")
    var status: Int? = 0,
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
    var counterOfferTime: Long? = 0,
    @JsonProperty("counter_offer_end_time")
    var counterOfferEndTime: Long? = 0,
    @JsonProperty("bond")
    var bond: Int? = 0,
    @JsonProperty("seller_agree_time")
    var sellerAgreeTime: Long? = 0,
    @JsonProperty("seller_agree_end_time")
    var sellerAgreeEndTime: Long? = 0,
    @JsonProperty("device")
    var device: String? = null,
    @JsonProperty("status_text")
    var statusText: String? = null,
)
