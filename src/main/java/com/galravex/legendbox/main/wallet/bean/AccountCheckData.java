package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * 验证账号返回的角色信息 ("role_info")
 */
public class AccountCheckData implements Serializable {

    @JsonProperty("uid")
    private String uid;

    @JsonProperty("account")
    private String account;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
