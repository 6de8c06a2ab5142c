/*
 * One coin type a tier accepts: an int id from "itemid", a name from "name" held in type, and an
 * int ratio.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 档位支持币种
 */
public class GameRechargeTypeData {
    /**
     * The "itemid" key, stored as an int under the name id.
     */
    @JsonProperty("itemid")
    private int id;

    @JsonProperty("name")
    private String type;

    /**
     * An int, so a fractional ratio from the server cannot be stored exactly.
     */
    @JsonProperty("ratio")
    private int ratio;

    public int getId() {
        return id;
    }

    public int getRatio() {
        return ratio;
    }

    public String getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setType(String type) {
        this.type = type;
    }
}
