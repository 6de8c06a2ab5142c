/*
 * Holds a user's overall, publish and comment credit counts read from JSON keys; each defaults to
 * zero.
 */
package com.galravex.legendbox.main.user.credit.bean

import com.fasterxml.jackson.annotation.JsonProperty

data class UserCreditPointsBean(
	@JsonProperty(value = "credit")
	var myCredit: Int = 0,
	@JsonProperty(value = "publish_credit")
	var publishCredit: Int = 0,
	@JsonProperty(value = "comment_credit")
	var commentCredit: Int = 0
)
