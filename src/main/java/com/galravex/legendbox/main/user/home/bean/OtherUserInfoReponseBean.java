/*
 * Wraps a profile response for Jackson, decoding the object under "userinfo" into an
 * OtherUserInfoData that stays null if the key is missing.
 */
package com.galravex.legendbox.main.user.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class OtherUserInfoReponseBean {
    @JsonProperty("userinfo")
    private OtherUserInfoData userInfo;

    public OtherUserInfoData getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(OtherUserInfoData userInfo) {
        this.userInfo = userInfo;
    }
}
