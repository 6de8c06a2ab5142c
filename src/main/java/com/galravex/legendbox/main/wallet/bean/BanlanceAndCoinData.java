/*
 * One balance-and-gold pair read by Jackson from an element of the "userBalance" array; both
 * amounts are longs, with the "gold" key mapped onto coin.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 充值-余额+游戏币
 */
public class BanlanceAndCoinData {

    @JsonProperty("balance")
    private long balance;

    @JsonProperty("gold")
    private long coin;

    public long getBalance() {
        return balance;
    }

    public long getCoin() {
        return coin;
    }

    public void setBalance(long balance) {
        this.balance = balance;
    }

    public void setCoin(long coin) {
        this.coin = coin;
    }
}
