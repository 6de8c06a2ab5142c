/*
 * Carries the invite-friends page payload read from JSON: notice lines, rule text under the
 * raiders key, share settings and user data.
 */
package com.galravex.legendbox.main.user.home.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * isShowDialog is an Int, not a Boolean, and becomes 1 when is_popup is absent.
 */
data class InviteFriendTaskBean(

	@JsonProperty("notice_list")
	var noticeList: List<String>? = null,

	@JsonProperty("raiders")
	var inviteRule: String? = null,

	@JsonProperty("share_config")
	var shareConfig: ShareConfig? = null,

	@JsonProperty("user_data")
	var userData: UserData? = null,

	@JsonProperty("is_popup")
	var isShowDialog: Int = 1
)
