package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * 余额明细列表
 *
 * @property id Int
 * @property type Int
 * @property time String?
 * @property txt String?
 * @property amount String?
 * @property name String?
 * @property serverName String?
 */
data class BalanceDetailData(
	@JsonProperty("id")
	var id: Int = 0,

	@JsonProperty("type")
	var type: Int = 0,

	@JsonProperty("time")
	var time: String? = null,

	@JsonProperty("type_txt")
	var txt: String? = null,

	@JsonProperty("amount")
	var amount: String? = null,

	@JsonProperty("game_name")
	var name: String? = null,

	@JsonProperty("server_name")
	var serverName: String? = null
)
