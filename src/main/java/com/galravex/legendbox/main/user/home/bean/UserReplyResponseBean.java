/*
 * Wraps the response whose "replyData" key holds one page of replies, which Jackson reads into a
 * UserReplyData.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class UserReplyResponseBean {
	
	@JsonProperty("replyData")
	private UserReplyData replyData;
	
	public UserReplyData getReplyData() {
		return replyData;
	}
	
	public void setReplyData(UserReplyData replyData) {
		this.replyData = replyData;
	}
}
