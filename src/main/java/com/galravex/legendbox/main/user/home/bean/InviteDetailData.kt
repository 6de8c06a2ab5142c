/*
 * Holds one invited friend's record as Jackson reads it from JSON, mapping snake_case keys such as
 * nick_name onto differently named properties.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Every field is nullable and defaults to null, so absent keys stay null; time and money stay
 * unparsed strings.
 */
data class InviteDetailData(

	@JsonProperty("uid")
	var id : String? = null,

	@JsonProperty("account")
	var account : String? = null,

	@JsonProperty("nick_name")
	var name : String? = null,

	@JsonProperty("register_time")
	var time : String? = null,

	@JsonProperty("reward_amount")
	var money : String? = null,

	@JsonProperty("head_img")
	var headImg : String? = null
)
