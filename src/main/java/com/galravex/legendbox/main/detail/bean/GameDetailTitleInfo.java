package com.galravex.legendbox.main.detail.bean;

/**
 * Description: 列表分组标题
 */

public class GameDetailTitleInfo {

    /**
     * 标题文字
     */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
