/*
 * Holds one entry of a user's reply list: the comment being replied to, the reply itself, and who
 * wrote it and who received it. Jackson fills most fields from the snake_case keys in their
 * @JsonProperty annotations. likeAmount and uid carry no annotation, so Jackson matches them
 * through their getters and setters to the keys "likeAmount" and "uid".
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 用户回复item信息
 */
public class UserReplyInfo {
	
	
	/** 评论ID */
	@JsonProperty("comment_id")
	private int commentId;
	
	/** 回复数量 */
	@JsonProperty("reply_num")
	private int commentAmount;
	
	/** 评论内容 */
	@JsonProperty("comment_content")
	private String commentContext;
	
	/** 评论时间 */
	@JsonProperty("time")
	private String commentTime;
	
	/** 点赞数量 */
	private int likeAmount;
	/** 游戏id */
	@JsonProperty("box_game_id")
	private int gameId;
	/** 昵称 */
	@JsonProperty("nick_name")
	private String nickName;
	/** 回复id */
	@JsonProperty("reply_id")
	private int replyId;
	
	/** 被回复人昵称 */
	@JsonProperty("to_user_name")
	private String toUserName;
	/** 头像 */
	@JsonProperty("head_portrait")
	private String photoUrl;
	/** 被回复人id */
	@JsonProperty("to_uid")
	private int toUid;
	/** 回复内容 */
	@JsonProperty("content")
	private String replyContent;
	
	/** uid */
	private int uid;
	
	/**
	 * Returns the count read from "reply_num".
	 */
	public int getCommentAmount() {
		return commentAmount;
	}
	
	/**
	 * Returns the text of the comment being replied to, from "comment_content"; the reply's own
	 * text is in replyContent.
	 */
	public String getCommentContext() {
		return commentContext;
	}
	
	public int getCommentId() {
		return commentId;
	}
	
	/**
	 * Returns the "time" value as unparsed text.
	 */
	public String getCommentTime() {
		return commentTime;
	}
	
	public int getGameId() {
		return gameId;
	}
	
	public int getLikeAmount() {
		return likeAmount;
	}
	
	public String getNickName() {
		return nickName;
	}
	
	public String getPhotoUrl() {
		return photoUrl;
	}
	
	public String getReplyContent() {
		return replyContent;
	}
	
	public int getReplyId() {
		return replyId;
	}
	
	/**
	 * Returns the id of the user the reply is addressed to, from "to_uid".
	 */
	public int getToUid() {
		return toUid;
	}
	
	public String getToUserName() {
		return toUserName;
	}
	
	public int getUid() {
		return uid;
	}
	
	public void setCommentAmount(int commentAmount) {
		this.commentAmount = commentAmount;
	}
	
	public void setCommentContext(String commentContext) {
		this.commentContext = commentContext;
	}
	
	public void setCommentId(int commentId) {
		this.commentId = commentId;
	}
	
	public void setCommentTime(String commentTime) {
		this.commentTime = commentTime;
	}
	
	public void setGameId(int gameId) {
		this.gameId = gameId;
	}
	
	public void setLikeAmount(int likeAmont) {
		this.likeAmount = likeAmont;
	}
	
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	
	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}
	
	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}
	
	public void setReplyId(int replyId) {
		this.replyId = replyId;
	}
	
	public void setToUid(int toUid) {
		this.toUid = toUid;
	}
	
	public void setToUserName(String toUserName) {
		this.toUserName = toUserName;
	}
	
	public void setUid(int uid) {
		this.uid = uid;
	}
}
