package com.galravex.legendbox.main.user.home.bean;

/**
 * One followed user in a page of /v1/User/follows. status is "1" while the current user follows them, "0" otherwise.
 */
public class MyFllowsData {

    private int uid;
    private String nickname;
    private String head_img;
    private String introduction;
    private String status;

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
