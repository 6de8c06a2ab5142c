package com.galravex.legendbox.main.login.bean;

/**
 * Body of the SMS code request: the phone number and the event the code is for.
 */
public class GetCodeRequestBean {

    private String phone;
    private String event;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

}
