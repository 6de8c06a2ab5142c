/*
 * Detail of one game-coin trade order, read by Jackson from the "orderDetail" object of
 * DealCoinOrderDetailBean. Every field, including amounts, counts and times, is a String, so
 * numeric JSON values are stored as their text and any arithmetic or date handling needs parsing
 * elsewhere. Accessors only read or write one field each.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 游戏币交易订单详情
 */
public class DealCoinOrderDetailData {

    /**
     * approve_time and create_time are both text; no order between them is checked here.
     */
    @JsonProperty("approve_time")
    private String approveTime;

    /**
     * charge_money, find_money, pay_money and real_money are four separate amounts from the
     * server; this class never relates them or derives one from another.
     */
    @JsonProperty("charge_money")
    private String chargeMoney;

    @JsonProperty("content")
    private String content;

    /**
     * Read from "game_logo" and named cover, matching the other order beans.
     */
    @JsonProperty("game_logo")
    private String cover;

    @JsonProperty("create_time")
    private String createTime;

    @JsonProperty("find_channel")
    private String findChannel;

    /**
     * find_channel and find_money are stored as given, with no check that one is present when the
     * other is.
     */
    @JsonProperty("find_money")
    private String findMoney;

    @JsonProperty("game_name")
    private String gameName;

    /**
     * Kept as text even where it holds a count, so a value such as "3" must be parsed before use
     * in arithmetic.
     */
    @JsonProperty("goods_number")
    private String goodsNumber;

    @JsonProperty("goods_type")
    private String goodsType;

    /**
     * A String here, while some other order beans keep status codes as ints.
     */
    @JsonProperty("order_status")
    private String orderStatus;

    @JsonProperty("pay_account")
    private String payAccount;

    /**
     * pay_account is also plain text with no format check.
     */
    @JsonProperty("pay_money")
    private String payMoney;

    /**
     * Named payOrder and bound to "pay_order", the same key that other beans expose as orderId.
     */
    @JsonProperty("pay_order")
    private String payOrder;

    /**
     * Real money is text like the other amounts; comparing it with pay_money as strings would not
     * compare values.
     */
    @JsonProperty("real_money")
    private String realMoney;

    @JsonProperty("server_name")
    private String serverName;

    /**
     * tips, title and content are free text from the reply, stored without trimming or length
     * limits.
     */
    @JsonProperty("tips")
    private String tips;

    @JsonProperty("title")
    private String title;

    public String getApproveTime() {
        return approveTime;
    }

    public String getChargeMoney() {
        return chargeMoney;
    }

    public String getContent() {
        return content;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFindChannel() {
        return findChannel;
    }

    public String getFindMoney() {
        return findMoney;
    }

    public String getGameName() {
        return gameName;
    }

    public String getGoodsNumber() {
        return goodsNumber;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayAccount() {
        return payAccount;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public String getPayOrder() {
        return payOrder;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public String getServerName() {
        return serverName;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public void setApproveTime(String approveTime) {
        this.approveTime = approveTime;
    }

    public void setChargeMoney(String chargeMoney) {
        this.chargeMoney = chargeMoney;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFindChannel(String findChannel) {
        this.findChannel = findChannel;
    }

    public void setFindMoney(String findMoney) {
        this.findMoney = findMoney;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setGoodsNumber(String goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayAccount(String payAccount) {
        this.payAccount = payAccount;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayOrder(String payOrder) {
        this.payOrder = payOrder;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
