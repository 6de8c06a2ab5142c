/*
 * Reward summary holding balance, gold and coupon, each filled by Jackson from the key of the same
 * name.
 */
package com.galravex.legendbox.main.home.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 奖励信息
 */

public class BounsInfoBean {
    /**
     * 余额
     */
    @JsonProperty("balance")
    private String balance;
    /**
     * 金币
     */
    @JsonProperty("gold")
    private String gold;
    /**
     * 优惠券
     */
    @JsonProperty("coupon")
    private String coupon;

    /**
     * All three values are Strings, so amounts stay exactly as the server formats them and are not
     * parsed into numbers here.
     */
    public String getBalance() {
        return balance;
    }

    public String getCoupon() {
        return coupon;
    }

    public String getGold() {
        return gold;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setGold(String gold) {
        this.gold = gold;
    }
}
