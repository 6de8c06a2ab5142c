/*
 * One row of a balance detail listing, filled by Jackson from each element of the "data" array in
 * BalanceDetailResponseBean. Many Java names differ from their JSON keys, so the annotations, not
 * the field names, decide what is read.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 余额明细
 */
public class BalanceDetailData {

    /**
     * Read from "game_logo"; the Java name cover is only a local label, so renaming the field is
     * harmless but changing the annotation breaks binding.
     */
    @JsonProperty("game_logo")
    private String cover;

    @JsonProperty("id")
    private String id;

    /**
     * The amount is kept as a String and is never parsed here, so any sum or comparison needs
     * conversion first.
     */
    @JsonProperty("pay_amount")
    private String money;

    @JsonProperty("pay_order")
    private String orderId;

    @JsonProperty("props_name")
    private String orderInfo;

    /**
     * A long, so a numeric timestamp past the int range still fits.
     */
    @JsonProperty("pay_time")
    private long payTime;

    /**
     * The pay_way and trade_type values are kept as raw int codes; this class maps none of them to
     * a meaning.
     */
    @JsonProperty("pay_way")
    private int payWay;

    @JsonProperty("game_name")
    private String title;

    @JsonProperty("trade_type")
    private int tradeType;

    /**
     * Spelled tradName, and its accessors keep that spelling (getTradName, setTradName).
     */
    @JsonProperty("trade_name")
    private String tradName;


    /**
     * Another raw int code from "type_cate"; a missing key leaves it at 0.
     */
    @JsonProperty("type_cate")
    private int typeCate;

    public String getCover() {
        return cover;
    }

    public String getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderInfo() {
        return orderInfo;
    }

    public long getPayTime() {
        return payTime;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getTitle() {
        return title;
    }

    public String getTradName() {
        return tradName;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getTypeCate() {
        return typeCate;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradName(String tradName) {
        this.tradName = tradName;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public void setTypeCate(int typeCate) {
        this.typeCate = typeCate;
    }
}
