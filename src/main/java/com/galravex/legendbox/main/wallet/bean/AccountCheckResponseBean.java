/*
 * Jackson-bound wrapper for an account check reply: the nested "role_info" object is read into one
 * AccountCheckData field, reached through a plain getter and setter.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 验证游戏区服
 */
public class AccountCheckResponseBean {

    @JsonProperty("role_info")
    private AccountCheckData accountCheckData;

    public AccountCheckData getAccountCheckData() {
        return accountCheckData;
    }

    public void setAccountCheckData(AccountCheckData accountCheckData) {
        this.accountCheckData = accountCheckData;
    }
}
