/*
 * Jackson wrapper whose "userBalance" JSON array is read into a list of BanlanceAndCoinData, each
 * holding a balance and a gold amount as longs.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 充值-余额+游戏币
 */
public class BalanceAndCoinResponseBean {

    @JsonProperty("userBalance")
    private List<BanlanceAndCoinData> userBalance;

    public List<BanlanceAndCoinData> getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(List<BanlanceAndCoinData> userBalance) {
        this.userBalance = userBalance;
    }

}
