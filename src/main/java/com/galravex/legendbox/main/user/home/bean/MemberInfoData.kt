/*
 * Maps a member status JSON object onto Int counters and one Boolean flag through Jackson key
 * renaming.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field has a non-null default, so a missing key gives 0 or false rather than null; vipState
 * stays a raw Int.
 */
data class MemberInfoData(

	@JsonProperty("days")
	var days: Int = 0,

	@JsonProperty("is_received")
	var isReceived: Boolean = false,

	@JsonProperty("lose_days")
	var loseDays: Int = 0,

	@JsonProperty("remain_coupons")
	var remainCoupons: Int = 0,

	@JsonProperty("rights_coupons")
	var rightsCoupons: Int = 0,

	@JsonProperty("thrift_amount")
	var thriftAmount: Int = 0,

	@JsonProperty("vip_state")
	var vipState: Int = 0
)
