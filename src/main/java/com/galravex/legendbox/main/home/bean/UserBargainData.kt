/*
 * Holds one bargaining record that Jackson fills, linking a commodity, a buyer userId and a
 * sellerUserId with a bond, a counter-offer price and seller-agreement and counter-offer times.
 * Each field starts at zero or null, so a key missing from the JSON keeps that value. As a plain
 * class, it gets no generated equals or toString.
 */
package com.galravex.legendbox.main.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

class UserBargainData {
    @JsonProperty("id")
    var id: Int = 0

    @JsonProperty("bond")
    var bond: Int = 0

    @JsonProperty("seller_agree_time")
    var sellerAgreeTime: Long = 0

    @JsonProperty("seller_agree_end_time")
    var sellerAgreeEndTime: Long = 0

    @JsonProperty("commodity_id")
    var commodityId: Int = 0

    @JsonProperty("user_id")
    var userId: Int = 0

    @JsonProperty("user_account")
    var userAccount: String? = null

    @JsonProperty("seller_user_id")
    var sellerUserId: Int = 0

    @JsonProperty("counter_offer_prince")
    var counterOfferPrince: Int = 0

    @JsonProperty("counter_offer_end_time")
    var counterOfferendTime: Long = 0

    @JsonProperty("counter_offer_time")
    var counterOfferTime: Long = 0

    @JsonProperty("device")
    var device: String? = null

    @JsonProperty("status")
    var status: Int = 0
}
