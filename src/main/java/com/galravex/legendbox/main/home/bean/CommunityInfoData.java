package com.galravex.legendbox.main.home.bean;

/**
 * 游戏首页-进入社区-社区信息
 */

public class CommunityInfoData {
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
    /**
     * 帖子数量
     */
    private int postnum;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public int getPostnum() {
        return postnum;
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

    public void setPostnum(int postnum) {
        this.postnum = postnum;
    }
}
