/*
 * Home-page banner payload. bannerList (from banner_list) holds the carousel slides, carouselTime
 * (from until_time) the rotation time, competitionBannerList the sponsored-contest slides,
 * competitionAdvertisement (from pop_up) one contest pop-up, and memberHint (from vip_label) the
 * member prompt text. The same CompetitionBannerInfoData type describes both the contest slides
 * and the pop-up.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 游戏首页banner
 */

public class BannerBean {
    /**
     * 轮播图
     */
    @JsonProperty("banner_list")
    private List<BannerInfoData> bannerList;
    /**
     * 轮播时间
     */
    @JsonProperty("until_time")
    private int carouselTime;
    /**
     * 冠名赛轮播广告
     */
    @JsonProperty("competition_banner")
    private List<CompetitionBannerInfoData> competitionBannerList;
    /**
     * 冠名赛弹窗广告信息
     */
    @JsonProperty("pop_up")
    private CompetitionBannerInfoData competitionAdvertisement;
    /**
     * 会员文案提示
     */
    @JsonProperty("vip_label")
    private String memberHint;

    public List<BannerInfoData> getBannerList() {
        return bannerList;
    }

    /**
     * An int read from until_time, and 0 when that key is absent.
     */
    public int getCarouselTime() {
        return carouselTime;
    }

    /**
     * A single object rather than a list, and null when the response carries no pop_up object.
     */
    public CompetitionBannerInfoData getCompetitionAdvertisement() {
        return competitionAdvertisement;
    }

    /**
     * Null, not an empty list, when competition_banner is missing.
     */
    public List<CompetitionBannerInfoData> getCompetitionBannerList() {
        return competitionBannerList;
    }

    public String getMemberHint() {
        return memberHint;
    }

    public void setBannerList(List<BannerInfoData> bannerList) {
        this.bannerList = bannerList;
    }

    public void setCarouselTime(int carouselTime) {
        this.carouselTime = carouselTime;
    }

    public void setCompetitionAdvertisement(CompetitionBannerInfoData competitionAdvertisement) {
        this.competitionAdvertisement = competitionAdvertisement;
    }

    public void setCompetitionBannerList(List<CompetitionBannerInfoData> competitionBannerList) {
        this.competitionBannerList = competitionBannerList;
    }

    public void setMemberHint(String memberHint) {
        this.memberHint = memberHint;
    }
}
