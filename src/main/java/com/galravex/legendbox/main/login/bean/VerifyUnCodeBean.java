/*
 * Holds a token plus a nested Info record of id, account and phone. Every field names its JSON key
 * through @JsonProperty, so renaming a field or accessor leaves the wire format unchanged.
 */
package com.galravex.legendbox.main.login.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

public class VerifyUnCodeBean {

    @JsonProperty("info")
    private Info info;
    @JsonProperty("token")
    private String token;

    public Info getInfo() {
        return info;
    }

    public String getToken() {
        return token;
    }

    public void setInfo(Info info) {
        this.info = info;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * Missing keys leave id at 0 and the strings null.
     */
    public static class Info {

        @JsonProperty("id")
        private int id;
        @JsonProperty("account")
        private String account;
        @JsonProperty("phone")
        private String phone;

        public int getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        public String getPhone() {
            return phone;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
