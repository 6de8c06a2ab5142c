package com.galravex.legendbox.main.home.bean;

/**
 * 游戏首页banner-轮播图数据: the same fields (id, type, link_url, image_url) as the
 * competition banner.
 */

public class BannerInfoData extends CompetitionBannerInfoData {
}
