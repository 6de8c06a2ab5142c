/*
 * Holds one order's details as read from JSON. Jackson fills each private field through its
 * @JsonProperty key, and the plain getters and setters hand the values back unchanged, with no
 * checks or conversion. OrderDetailResponseBean wraps one instance under the "orderDetail" key.
 * Several fields are renamed from their wire keys, so look a value up by its JSON key rather than
 * by the Java name. A key missing from the payload leaves its field at the Java default: 0 for the
 * int and long fields and null for the strings.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 订单详情数据
 */
public class OrderDetailData
{
    //     id	int	记录id
    //     order_type	string	订单类型
    //     uid	string	用户id
    //     name	string	充值用户名
    //     currency	string	充值货币
    //     pay_order	string	支付订单号
    //     balance_id	string	充值面值
    //     pay_amount	string	充值金额
    //     pay_type	int	充值类型
    //     pay_channel	string	充值通道
    //     game_name	string	游戏名称
    //     game_logo	string	游戏Logo
    //     box_game_name	string	盒子对应游戏名称
    //     server_name	string	服务器名称
    //     props_name	string	改变道具信息
    //     pay_status	int	支付状态
    //     pay_way	int	支付方式
    //     pay_time	long	支付时间
    //     order_status	string	订单状态


    @JsonProperty("id")
    private int id;

    /**
     * The "uid" key is stored as account, so getAccount returns the user id.
     */
    @JsonProperty("uid")
    private String account;

    @JsonProperty("name")
    private String name;

    @JsonProperty("order_type")
    private String orderType;

    @JsonProperty("currency")
    private String currency;

    /**
     * pay_order is kept as orderId. RechargeResponsBean and RechargeStatusCheckBean read the same
     * key, so this value can be matched against the order number a recharge request returned.
     */
    @JsonProperty("pay_order")
    private String orderId;

    /**
     * balance_id lands in faceValue as a string, not as a number.
     */
    @JsonProperty("balance_id")
    private String faceValue;

    /**
     * pay_amount is kept as the string money, so it must be parsed before any arithmetic and may
     * be null when the key is missing.
     */
    @JsonProperty("pay_amount")
    private String money;

    @JsonProperty("pay_type")
    private int payType;

    @JsonProperty("pay_channel")
    private String payChannel;

    /**
     * game_name fills title and game_logo fills cover, while the separate box_game_name key fills
     * gameName. getTitle and getGameName can therefore return different names for one order.
     */
    @JsonProperty("game_name")
    private String title;

    @JsonProperty("game_logo")
    private String cover;

    @JsonProperty("box_game_name")
    private String gameName;

    @JsonProperty("server_name")
    private String serverName;

    /**
     * props_name is stored as orderInfo.
     */
    @JsonProperty("props_name")
    private String orderInfo;

    @JsonProperty("pay_status")
    private int payStatus;

    @JsonProperty("pay_way")
    private int payWay;

    /**
     * Kept as a long so that a pay_time value beyond the int range still fits.
     */
    @JsonProperty("pay_time")
    private long payTime;

    /**
     * order_status is a string while pay_status is an int, so the two status fields are compared
     * in different ways.
     */
    @JsonProperty("order_status")
    private String orderStatus;

    public String getAccount() {
        return account;
    }

    public String getCover() {
        return cover;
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

    public int getPayType() {
        return payType;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getServerName() {
        return serverName;
    }

    public String getTitle() {
        return title;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setCover(String cover) {
        this.cover = cover;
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

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
