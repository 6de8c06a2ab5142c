package com.galravex.legendbox.main.detail.bean;

/**
 * Description: 不可以评论
 */

public class GameDetailNoCanCommentInfo {

    /**
     * 当前用户头像
     */
    private String photoUrl;

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
