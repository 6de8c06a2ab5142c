/*
 * Holds another user's profile as decoded by Jackson from the "userinfo" object: id, account,
 * nickname, avatar URL, sex code, province and city as numeric ids and names, age and
 * self-introduction. Values are returned exactly as they were decoded or set.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtherUserInfoData {

    /**
     * The only user id in these beans held as a long; the reply, comment and played-game beans use
     * int.
     */
    @JsonProperty("id")
    private long uid;

    @JsonProperty("account")
    private String account;

    @JsonProperty("nick_name")
    private String nickName;

    /**
     * JSON key "head_img" here, whereas reply records carry the avatar under "head_portrait".
     */
    @JsonProperty("head_img")
    private String photoUrl;

    //性别
    @JsonProperty("sex")
    private int gender;

    //地区
    @JsonProperty("province")
    private int provinceId;
    /**
     * Province arrives twice, as the numeric "province" code and this camelCase "provinceName"
     * text; the two are not cross-checked.
     */
    @JsonProperty("provinceName")
    private String provinceName;

    @JsonProperty("city")
    private int cityId;
    @JsonProperty("cityName")
    private String cityName;

    //年龄
    @JsonProperty("age")
    private String age;

    //个性签名
    @JsonProperty("introduction")
    private String introduction;

    public String getAccount() {
        return account;
    }

    /**
     * Age comes back as the string sent, not a number.
     */
    public String getAge() {
        return age;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the raw "sex" integer; no mapping of codes to labels happens here.
     */
    public int getGender() {
        return gender;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public long getUid() {
        return uid;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
