/*
 * Mutable holder for one comment's reply-paging state: the comment id, its total reply count, how
 * many replies are shown and the current page. The getters and setters only read or replace these
 * fields.
 */
package com.galravex.legendbox.main.detail.bean;

/**
 * 申请查看全部信息的信息
 */

public class GameDetailLoadmoreInfo {
    // 评论id
    private int commentId;
    // 评论回复数量
    private int replyAmount = 0;
    // 当前展示评论数量
    private int curShowReplyAmount = 0;
    // 当前评论页
    private int curPage = 0;

    /**
     * Returns 0 until setCommentId is called.
     */
    public int getCommentId() {
        return commentId;
    }

    public int getCurPage() {
        return curPage;
    }

    public int getCurShowReplyAmount() {
        return curShowReplyAmount;
    }

    public int getReplyAmount() {
        return replyAmount;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    /**
     * Stores the page number as given, with no range check; it starts at 0.
     */
    public void setCurPage(int curPage) {
        this.curPage = curPage;
    }

    public void setCurShowReplyAmount(int curShowReplyAmount) {
        this.curShowReplyAmount = curShowReplyAmount;
    }

    public void setReplyAmount(int replyAmount) {
        this.replyAmount = replyAmount;
    }
}
