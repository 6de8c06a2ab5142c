/*
 * Holds two lists of filter options, coin and role, that share the nested Coin element type; the
 * class only stores and returns them.
 */
package com.galravex.legendbox.main.transaction.center.bean;

import java.util.List;

public class TransactionCenterFilterBean {

    private List<Coin> coin;
    private List<Coin> role;

    public List<Coin> getCoin() {
        return coin;
    }

    public List<Coin> getRole() {
        return role;
    }

    public void setCoin(List<Coin> coin) {
        this.coin = coin;
    }

    public void setRole(List<Coin> role) {
        this.role = role;
    }

    /**
     * Each Coin carries both coin_type_name and role_type_name plus an int id; nothing here marks
     * which name a given element fills, so unset ones stay null.
     */
    public static class Coin {

        private String coin_type_name;
        private int id;
        private String role_type_name;

        public String getCoin_type_name() {
            return coin_type_name;
        }

        public int getId() {
            return id;
        }

        public String getRole_type_name() {
            return role_type_name;
        }

        public void setCoin_type_name(String coin_type_name) {
            this.coin_type_name = coin_type_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setRole_type_name(String role_type_name) {
            this.role_type_name = role_type_name;
        }
    }
}
