/*
 * Flat record of one game-coin order's details, filled by Jackson from a single JSON object whose
 * keys are given on each field. It carries game and server names, account and name strings,
 * amounts, status codes and several times. Every method reads or writes exactly one field, and no
 * value is checked or converted beyond Jackson's own type binding.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 游戏币订单详情
 */
public class BoxCoinDetailBean {

    /**
     * Plain strings from the "account" and "name" keys, stored as sent.
     */
    @JsonProperty("account")
    private String account;

    /**
     * Read from "game_logo"; named cover on the Java side.
     */
    @JsonProperty("game_logo")
    private String cover;

    /**
     * create_time and success_time are Strings while pay_time is a long, so the two kinds of time
     * need different formatting wherever they are shown.
     */
    @JsonProperty("create_time")
    private String createTime;

    @JsonProperty("currency")
    private String currency;

    /**
     * Mapped from "balance_id" although the field is named faceValue; renaming the field is
     * harmless, changing the annotation is not.
     */
    @JsonProperty("balance_id")
    private String faceValue;

    @JsonProperty("game_name")
    private String gameName;

    /**
     * Reads the "uid" key as an int, so an id past the int range cannot be held and fails to bind.
     */
    @JsonProperty("uid")
    private int id;

    /**
     * Amount kept as a String and never parsed here.
     */
    @JsonProperty("pay_amount")
    private String money;

    @JsonProperty("name")
    private String name;

    /**
     * The "pay_order" key, exposed as orderId; "props_name" below is exposed as orderInfo in the
     * same way.
     */
    @JsonProperty("pay_order")
    private String orderId;

    @JsonProperty("props_name")
    private String orderInfo;

    /**
     * order_status and order_type are Strings while pay_status below is an int, so code comparing
     * them must use the matching type.
     */
    @JsonProperty("order_status")
    private String orderStatus;

    @JsonProperty("order_type")
    private String orderType;

    @JsonProperty("pay_channel")
    private String payChannel;

    /**
     * Raw int status code; this class attaches no meaning to its values, and a missing key leaves
     * it 0.
     */
    @JsonProperty("pay_status")
    private int payStatus;

    /**
     * A long, unlike the string times in this class.
     */
    @JsonProperty("pay_time")
    private long payTime;

    /**
     * pay_type and pay_channel are Strings; pay_way below is an int code with no mapping defined
     * here.
     */
    @JsonProperty("pay_type")
    private String payType;

    @JsonProperty("pay_way")
    private int payWay;

    @JsonProperty("server_name")
    private String serverName;

    /**
     * Kept as a String, like create_time.
     */
    @JsonProperty("success_time")
    private String successTime;

    public String getAccount() {
        return account;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getFaceValue() {
        return faceValue;
    }

    public String getGameName() {
        return gameName;
    }

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getPayTime() {
        return payTime;
    }

    public String getPayType() {
        return payType;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getServerName() {
        return serverName;
    }

    public String getSuccessTime() {
        return successTime;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setFaceValue(String faceValue) {
        this.faceValue = faceValue;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setSuccessTime(String successTime) {
        this.successTime = successTime;
    }
}
