/*
 * Carries one pay_order number; BaseRechargeModel posts it as the body of a pay-status check and
 * also uses it as that check's response type.
 */
package com.galravex.legendbox.main.wallet.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RechargeStatusCheckBean {

    @JsonProperty("pay_order")
    private String rechargeOrder;


    public String getRechargeOrder() {
        return rechargeOrder;
    }

    public void setRechargeOrder(String rechargeOrder) {
        this.rechargeOrder = rechargeOrder;
    }
}
