package com.galravex.legendbox.main.home.bean;

/**
 * 游戏首页-进入社区-最近访问
 */

public class RecentlyInfoData {
    /**
     * 社区ID
     */
    private int id;
    /**
     * 社区名称
     */
    private String name;
    /**
     * 社区logo
     */
    private String logo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }
}
