/*
 * One sponsored-contest advertisement, used by BannerBean both as a carousel slide and as the
 * pop-up. id and type are filled under their own names. The link URL, image URL, reminder text,
 * contest flag and no-enter flag come from the keys in their annotations.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 游戏首页banner-冠名赛广告数据
 */

public class CompetitionBannerInfoData {
    /**
     * 冠名赛广告id
     */
    private int id;
    /**
     * 类型ID
     */
    private int type;
    /**
     * 超链接地址
     */
    @JsonProperty("link_url")
    private String content;
    /**
     * 图片地址
     */
    @JsonProperty("image_url")
    private String imgUrl;
    /**
     * 提示语
     */
    @JsonProperty("remind_text")
    private String remindContent;
    /**
     * 是否为冠名赛
     */
    @JsonProperty("is_competition")
    private int isCompetition;
    /**
     * 是否禁止进入 (1 true   0  false)
     */
    @JsonProperty(value = "no_enter")
    private int canJump=0;

    /**
     * Despite its name, canJump holds no_enter, where 1 means entry is blocked and 0 means
     * allowed; it is 0 when the key is missing.
     */
    public int getCanJump() {
        return canJump;
    }

    /**
     * content holds the link_url value, a hyperlink address, not display text.
     */
    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    /**
     * 0 when is_competition is missing, since the int field has no initialiser.
     */
    public int getIsCompetition() {
        return isCompetition;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public int getType() {
        return type;
    }

    public void setCanJump(int canJump) {
        this.canJump = canJump;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsCompetition(int isCompetition) {
        this.isCompetition = isCompetition;
    }

    public void setRemindContent(String remindContent) {
        this.remindContent = remindContent;
    }

    public void setType(int type) {
        this.type = type;
    }
}
