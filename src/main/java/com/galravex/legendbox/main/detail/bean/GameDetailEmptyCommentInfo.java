package com.galravex.legendbox.main.detail.bean;

/**
 * Description: 暂无评论
 */

public class GameDetailEmptyCommentInfo {

    /**
     * 提示文字
     */
    private String hint;

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}
