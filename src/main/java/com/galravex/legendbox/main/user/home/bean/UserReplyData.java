/*
 * Holds one page of a user's replies as read by Jackson. The paging numbers come from
 * "current_page", "last_page", "per_page" and "total", and the entries come from "data" as
 * UserReplyInfo objects.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UserReplyData {
	
	/** 当前页数 */
	@JsonProperty("current_page")
	private int currentPage;
	
	/** 最后一页页数 */
	@JsonProperty("last_page")
	private int lastPage;
	
	/** 每页数量 */
	@JsonProperty("per_page")
	private int perPageNum;
	
	/** 回复列表 */
	@JsonProperty("data")
	private List<UserReplyInfo> replyList;
	
	/** 总页数 */
	@JsonProperty("total")
	private int totalPage;
	
	public int getCurrentPage() {
		return currentPage;
	}
	
	public int getLastPage() {
		return lastPage;
	}
	
	public int getPerPageNum() {
		return perPageNum;
	}
	
	/**
	 * Returns null, not an empty list, when the JSON has no "data" key.
	 */
	public List<UserReplyInfo> getReplyList() {
		return replyList;
	}
	
	/**
	 * Returns whatever number the "total" key held.
	 */
	public int getTotalPage() {
		return totalPage;
	}
	
	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	
	public void setLastPage(int lastPage) {
		this.lastPage = lastPage;
	}
	
	public void setPerPageNum(int perPageNum) {
		this.perPageNum = perPageNum;
	}
	
	public void setReplyList(List<UserReplyInfo> replyList) {
		this.replyList = replyList;
	}
	
	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
