/*
 * Models one order detail response: the Commodity on offer, a list of RoleBean entries, a server
 * list of AreaServiceData bound from the JSON key servers, and three amounts held as a String
 * balance, a Long gold and a Double trade_coin. Jackson fills it through the setters, using the
 * field names as keys except for servers. The outer class and both nested classes implement
 * Serializable, so an instance can go through Java serialization provided the lists and their
 * AreaServiceData elements are serializable as well. Nothing is validated or defaulted: absent
 * keys leave references null and ints 0.
 */
package com.galravex.legendbox.main.transaction.order_submit.bean;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.galravex.legendbox.main.wallet.bean.AreaServiceData;

import java.io.Serializable;
import java.util.List;

public class OrderDetailBean implements Serializable {
    /**
     * balance stays text, while gold and trade_coin are boxed and so null when absent; unboxing
     * either without a check throws NullPointerException.
     */
    private String balance;
    private Commodity commodity;
    private Long gold;
    /**
     * role is a list despite its singular name; it may be null or empty, and its order is the
     * order of the JSON array.
     */
    private List<RoleBean> role;
    /**
     * The JSON key servers is bound here under a different Java name, which Jackson links to the
     * serviceData getter and setter pair.
     */
    @JsonProperty("servers")
    private List<AreaServiceData> serviceData;
    private Double trade_coin;

    public String getBalance() {
        return balance;
    }

    public Commodity getCommodity() {
        return commodity;
    }

    public Long getGold() {
        return gold;
    }

    public List<RoleBean> getRole() {
        return role;
    }

    public List<AreaServiceData> getServiceData() {
        return serviceData;
    }

    public Double getTrade_coin() {
        return trade_coin;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }

    public void setGold(Long gold) {
        this.gold = gold;
    }

    public void setRole(List<RoleBean> role) {
        this.role = role;
    }

    public void setServiceData(List<AreaServiceData> serviceData) {
        this.serviceData = serviceData;
    }

    public void setTrade_coin(Double trade_coin) {
        this.trade_coin = trade_coin;
    }

    //角色数据
    public static class RoleBean implements Serializable {
        /**
         * All four role fields, level and id included, are Strings, so a numeric level must be
         * parsed before comparing; sorted as text, "10" comes before "9".
         */
        private String role_avatar;
        private String role_id;
        private String role_level;
        private String role_name;

        public String getRole_avatar() {
            return role_avatar;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_level() {
            return role_level;
        }

        public String getRole_name() {
            return role_name;
        }

        public void setRole_avatar(String role_avatar) {
            this.role_avatar = role_avatar;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setRole_level(String role_level) {
            this.role_level = role_level;
        }

        public void setRole_name(String role_name) {
            this.role_name = role_name;
        }
    }

    //游戏商品,包括游戏角色的商品信息
    public static class Commodity implements Serializable {

        /**
         * Another Commodity, distinct from RoleDetailBean.Commodity: here seller_username and
         * username are two separate keys each bound to its own field, and click_times and
         * collect_times are Strings while coin_num is an int.
         */
        private String click_times;
        /**
         * coin_config_id with coin_config_type_name, and role_config_id with
         * role_config_type_name, are set independently; nothing here checks that a name matches
         * its id.
         */
        private int coin_config_id;
        private String coin_config_type_name;
        private int coin_num;
        private String collect_times;
        private String create_time;
        /**
         * desc, remark and title are free strings stored exactly as received, null when absent.
         */
        private String desc;
        /**
         * end_date, create_time and sold_time are kept as raw strings, not parsed into dates, so
         * their format is whatever the JSON sends.
         */
        private String end_date;
        private int game_id;
        private String game_name;
        private int id;
        private String image;
        private String platform;
        /**
         * price is a String here too, so any total built with balance or trade_coin needs explicit
         * parsing and conversion.
         */
        private String price;
        private String remark;
        /**
         * role holds a single string here, unlike the RoleBean list in the outer class, and
         * role_id and role_level sit beside it as further strings.
         */
        private String role;
        private int role_config_id;
        private String role_config_type_name;
        private String role_id;
        private String role_level;
        private String seller_username;
        private int server_id;
        private String server_name;
        private String sold_time;
        private int status;
        private String status_ch;
        /**
         * target and target_roleid are plain strings; this class enforces no link between them and
         * the role list.
         */
        private String target;
        private String target_roleid;
        private String title;
        private int type;
        private String type_ch;
        private int uid;
        private int update_lock;
        /**
         * Typed Object, so Jackson binds whatever the JSON holds here, a String, a number, a Map,
         * a List or null; callers must check the runtime type before casting, and Java
         * serialization needs the bound value to be serializable.
         */
        private Object update_time;
        private String username;
        /**
         * vip, uid, update_lock and the other int fields default to 0 when their keys are missing.
         */
        private int vip;

        public String getClick_times() {
            return click_times;
        }

        public int getCoin_config_id() {
            return coin_config_id;
        }

        public String getCoin_config_type_name() {
            return coin_config_type_name;
        }

        public int getCoin_num() {
            return coin_num;
        }

        public String getCollect_times() {
            return collect_times;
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

        public int getRole_config_id() {
            return role_config_id;
        }

        public String getRole_config_type_name() {
            return role_config_type_name;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getRole_level() {
            return role_level;
        }

        public String getSeller_username() {
            return seller_username;
        }

        public int getServer_id() {
            return server_id;
        }

        public String getServer_name() {
            return server_name;
        }

        public String getSold_time() {
            return sold_time;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_ch() {
            return status_ch;
        }

        public String getTarget() {
            return target;
        }

        public String getTarget_roleid() {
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

        /**
         * Returns the untyped value as bound, for example an Integer for a small JSON integer or a
         * String for JSON text.
         */
        public Object getUpdate_time() {
            return update_time;
        }

        public String getUsername() {
            return username;
        }

        public int getVip() {
            return vip;
        }

        public void setClick_times(String click_times) {
            this.click_times = click_times;
        }

        public void setCoin_config_id(int coin_config_id) {
            this.coin_config_id = coin_config_id;
        }

        public void setCoin_config_type_name(String coin_config_type_name) {
            this.coin_config_type_name = coin_config_type_name;
        }

        public void setCoin_num(int coin_num) {
            this.coin_num = coin_num;
        }

        public void setCollect_times(String collect_times) {
            this.collect_times = collect_times;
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

        public void setRole_config_id(int role_config_id) {
            this.role_config_id = role_config_id;
        }

        public void setRole_config_type_name(String role_config_type_name) {
            this.role_config_type_name = role_config_type_name;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public void setRole_level(String role_level) {
            this.role_level = role_level;
        }

        public void setSeller_username(String seller_username) {
            this.seller_username = seller_username;
        }

        public void setServer_id(int server_id) {
            this.server_id = server_id;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public void setSold_time(String sold_time) {
            this.sold_time = sold_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_ch(String status_ch) {
            this.status_ch = status_ch;
        }

        public void setTarget(String target) {
            this.target = target;
        }

        public void setTarget_roleid(String target_roleid) {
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

        /**
         * Accepts any object, and Jackson passes its natural binding of the JSON value, so no type
         * check happens here.
         */
        public void setUpdate_time(Object update_time) {
            this.update_time = update_time;
        }

        /**
         * Separate from setSeller_username: the two names are filled from different keys, so they
         * may differ or either may be null.
         */
        public void setUsername(String username) {
            this.username = username;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }
    }
}
