/*
 * Wraps the response whose "userinfo" key holds one user's profile, which Jackson reads into a
 * UserInfoData.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserInfoResponseBean {
	
	@JsonProperty("userinfo")
	private UserInfoData userInfo;
	
	public UserInfoData getUserInfo() {
		return userInfo;
	}
	
	public void setUserInfo(UserInfoData userInfo) {
		this.userInfo = userInfo;
	}
}
