package com.galravex.legendbox.main.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class GameDetailReplyInfo {

    @JsonProperty("comment_id")
    private int commentId;

    /**
     * Kept as the raw int from is_praise rather than a boolean, so callers compare the number
     * themselves.
     */
    @JsonProperty("is_praise")
    private int isLike;

    /**
     * 是否展开
     */
    private boolean isUnfold;

    /**
     * 点赞数
     */
    @JsonProperty("praise_count")
    private int likeCount;

    /**
     * 头像
     */
    @JsonProperty("head_portrait")
    private String photo;

    @JsonProperty("to_user_name")
    private String receiverName;

    @JsonProperty("to_uid")
    private int receiverUid;

    @JsonProperty("user_name")
    private String replierName;

    @JsonProperty("uid")
    private int replierUid;

    @JsonProperty("content")
    private String replyContent;

    @JsonProperty("id")
    private int replyId;

    /**
     * add_times is kept as the server's string without parsing, so any formatting happens in the
     * caller.
     */
    @JsonProperty("add_times")
    private String replyTime;

    public int getCommentId() {
        return commentId;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getPhoto() {
        return photo;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public int getReceiverUid() {
        return receiverUid;
    }

    public String getReplierName() {
        return replierName;
    }

    public int getReplierUid() {
        return replierUid;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getReplyId() {
        return replyId;
    }

    public String getReplyTime() {
        return replyTime;
    }

    public boolean isUnfold() {
        return isUnfold;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public void setReceiverUid(int receiverUid) {
        this.receiverUid = receiverUid;
    }

    public void setReplierName(String replierName) {
        this.replierName = replierName;
    }

    public void setReplierUid(int replierUid) {
        this.replierUid = replierUid;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public void setReplyTime(String replyTime) {
        this.replyTime = replyTime;
    }

    /**
     * The setter is named setUnfold rather than setIsUnfold, which is what ties this field to the
     * Jackson property name unfold.
     */
    public void setUnfold(boolean unfold) {
        isUnfold = unfold;
    }

}
