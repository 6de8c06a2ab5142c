/*
 * Holds one page of listing rows: four int counters and a list of nested Data records, each a flat
 * set of fields with getters and setters. The class only stores values. It neither computes the
 * counters nor checks them against the list, so current_page, last_page, per_page and total are
 * kept as given and may disagree with data.size().
 */
package com.galravex.legendbox.main.transaction.appoint.bean;

import java.util.List;

public class AppointListBean {

    /**
     * The counters default to 0 when never set, so an unfilled object reads as page 0 of 0 with no
     * rows counted.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * Null until setData is called; callers iterating it must handle that case.
     */
    private List<Data> data;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show through
     * this object.
     */
    public List<Data> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Declared static, so rows can be created without an enclosing AppointListBean instance.
     */
    public static class Data {

        private int id;
        private String create_time;
        private String role;
        private String server_name;
        private String commodity_title;
        /**
         * status and status_ch, like type and type_ch, are stored separately; setting one never
         * updates the other, and nothing here keeps them in step.
         */
        private int status;
        /**
         * Price is kept as text, so no rounding or number format is applied here.
         */
        private String price;
        private String type_ch;
        private String status_ch;
        private String image;
        /**
         * collection_count is an int here, while the transaction center row keeps its
         * collect_times as a String.
         */
        private int collection_count;
        /**
         * A primitive boolean, so it reads false until set.
         */
        private boolean is_collected;
        private String game_name;
        private int uid;
        private String commodity_detail;
        private String coin_config_type_name;
        private String commodity_career;
        private int type;
        /**
         * target_serverid is a number separate from the server_name text; the two are never
         * cross-checked here.
         */
        private int target_serverid;

        public String getCoin_config_type_name() {
            return coin_config_type_name;
        }

        public int getCollection_count() {
            return collection_count;
        }

        public String getCommodity_career() {
            return commodity_career;
        }

        public String getCommodity_detail() {
            return commodity_detail;
        }

        public String getCommodity_title() {
            return commodity_title;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getGame_name() {
            return game_name;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getRole() {
            return role;
        }

        public String getServer_name() {
            return server_name;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_ch() {
            return status_ch;
        }

        public int getTarget_serverid() {
            return target_serverid;
        }

        public int getType() {
            return type;
        }

        public String getType_ch() {
            return type_ch;
        }

        public int getUid() {
            return uid;
        }

        /**
         * The getter name is built from the field name is_collected with the usual is prefix,
         * giving isIs_collected.
         */
        public boolean isIs_collected() {
            return is_collected;
        }

        public void setCoin_config_type_name(String coin_config_type_name) {
            this.coin_config_type_name = coin_config_type_name;
        }

        /**
         * Setters only assign; negative counts or ids are accepted unchanged.
         */
        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        public void setCommodity_career(String commodity_career) {
            this.commodity_career = commodity_career;
        }

        public void setCommodity_detail(String commodity_detail) {
            this.commodity_detail = commodity_detail;
        }

        public void setCommodity_title(String commodity_title) {
            this.commodity_title = commodity_title;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_collected(boolean is_collected) {
            this.is_collected = is_collected;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_ch(String status_ch) {
            this.status_ch = status_ch;
        }

        public void setTarget_serverid(int target_serverid) {
            this.target_serverid = target_serverid;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setType_ch(String type_ch) {
            this.type_ch = type_ch;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }
    }
}
