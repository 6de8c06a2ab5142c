/*
 * Carries an order's id and expiry time as plain strings, with getters and setters that store and
 * return values unchanged.
 */
package com.galravex.legendbox.main.transaction.order_submit.bean;

public class OrderMsgBean {
    /**
     * Both fields stay null until their setters are called.
     */
    private String order_id;
    private String expire_time;

    public String getExpire_time() {
        return expire_time;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
