/*
 * Holds one page of transaction-center rows in the same shape as AppointListBean: four int paging
 * counters plus a list of nested TransactionChildBean records. Each record is a wider flat set of
 * fields, with ids and counts as ints and names, times, prices and descriptions as strings,
 * exposed only through getters and setters. Nothing here derives one value from another or
 * validates input, so every field reads back exactly what was last set, or its language default of
 * null or 0.
 */
package com.galravex.legendbox.main.transaction.center.bean;

import java.util.List;

public class TransactionCenterBean {

    /**
     * Counters default to 0 and are independent of data; total is not recomputed from data.size()
     * when rows change.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    private List<TransactionChildBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the stored list reference, which is null until setData runs; edits through it change
     * this object's rows.
     */
    public List<TransactionChildBean> getData() {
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

    public void setData(List<TransactionChildBean> data) {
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
     * Static nested, so rows can be built on their own. Several values appear twice, once as an id
     * and once as a name, such as game_id with game_name and server_id with server_name, and the
     * pairs are never checked against each other.
     */
    public static class TransactionChildBean {

        private int click_times;
        private int coin_config_id;
        /**
         * Kept as a String while click_times is an int, so the two counts cannot be added without
         * parsing this one first.
         */
        private String collect_times;
        private String commodity_career;
        private String commodity_detail;
        private String commodity_title;
        private String create_time;
        /**
         * desc, remark, title and commodity_title are separate free-text fields; none falls back
         * to another when empty.
         */
        private String desc;
        /**
         * end_date, create_time and update_time are plain strings, so no date parsing, time zone
         * or ordering is applied here.
         */
        private String end_date;
        private int game_id;
        private String game_name;
        private int id;
        private String image;
        /**
         * platform is free text with no fixed set of values in this class.
         */
        private String platform;
        /**
         * Price is text; any arithmetic on it needs parsing, which this class does not do.
         */
        private String price;
        private String remark;
        private String role;
        private String role_config_type_name;
        private int role_id;
        private int server_id;
        private String server_name;
        /**
         * sold_time is an int, unlike the string time fields, so its range stops at 2147483647.
         */
        private int sold_time;
        /**
         * status and status_ch, and type and type_ch below, are stored apart; updating the number
         * leaves the text as it was.
         */
        private int status;
        private String status_ch;
        /**
         * target and target_roleid are independent ints, both 0 until set.
         */
        private int target;
        private int target_roleid;
        private String title;
        private int type;
        private String type_ch;
        private int uid;
        /**
         * update_lock is an int, not a boolean, so any value, not just 0 or 1, is accepted.
         */
        private int update_lock;
        private String update_time;
        /**
         * username and uid are held separately; nothing here ties one to the other.
         */
        private String username;
        /**
         * vip is an int defaulting to 0 for a row that never received a value.
         */
        private int vip;

        public int getClick_times() {
            return click_times;
        }

        public int getCoin_config_id() {
            return coin_config_id;
        }

        public String getCollect_times() {
            return collect_times;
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

        public String getDesc() {
            return desc;
        }

        public String getEnd_date() {
            return end_date;
        }

        public int getGame_id() {
            return game_id;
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

        public String getPlatform() {
            return platform;
        }

        public String getPrice() {
            return price;
        }

        public String getRemark() {
            return remark;
        }

        public String getRole() {
            return role;
        }

        public String getRole_config_type_name() {
            return role_config_type_name;
        }

        public int getRole_id() {
            return role_id;
        }

        public int getServer_id() {
            return server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public int getSold_time() {
            return sold_time;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_ch() {
            return status_ch;
        }

        public int getTarget() {
            return target;
        }

        public int getTarget_roleid() {
            return target_roleid;
        }

        public String getTitle() {
            return title;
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

        public int getUpdate_lock() {
            return update_lock;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public String getUsername() {
            return username;
        }

        public int getVip() {
            return vip;
        }

        /**
         * Each setter below only assigns its argument; none rejects negative numbers, null strings
         * or duplicates of another row's id.
         */
        public void setClick_times(int click_times) {
            this.click_times = click_times;
        }

        public void setCoin_config_id(int coin_config_id) {
            this.coin_config_id = coin_config_id;
        }

        public void setCollect_times(String collect_times) {
            this.collect_times = collect_times;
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

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setGame_id(int game_id) {
            this.game_id = game_id;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        /**
         * Ids are not checked for uniqueness across the list, so two rows may share an id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setRole_config_type_name(String role_config_type_name) {
            this.role_config_type_name = role_config_type_name;
        }

        public void setRole_id(int role_id) {
            this.role_id = role_id;
        }

        public void setServer_id(int server_id) {
            this.server_id = server_id;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setSold_time(int sold_time) {
            this.sold_time = sold_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_ch(String status_ch) {
            this.status_ch = status_ch;
        }

        public void setTarget(int target) {
            this.target = target;
        }

        public void setTarget_roleid(int target_roleid) {
            this.target_roleid = target_roleid;
        }

        public void setTitle(String title) {
            this.title = title;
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

        public void setUpdate_lock(int update_lock) {
            this.update_lock = update_lock;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
