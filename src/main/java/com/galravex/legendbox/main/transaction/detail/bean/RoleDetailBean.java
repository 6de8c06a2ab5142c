/*
 * Models the detail response for one listed commodity: a Commodity record plus two lists of image
 * slots, each slot a name with its string values. Jackson fills it through the public setters.
 * Members without @JsonProperty bind under their own snake_case names because their getters and
 * setters keep those names, while three Commodity fields carry @JsonProperty to take JSON keys
 * that differ from their Java names. The setters neither check, copy nor default their input, so
 * any part the JSON omits stays null, 0 or false.
 */
package com.galravex.legendbox.main.transaction.detail.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RoleDetailBean {
    private Commodity commodity;
    /**
     * Both image lists hold the same slot type, and commodity and either list are null when the
     * response omits them, so callers must check before iterating.
     */
    private List<CommodityImageDetail> commodity_hero_image_detail;
    private List<CommodityImageDetail> commodity_image_detail;

    public Commodity getCommodity() {
        return commodity;
    }

    public List<CommodityImageDetail> getCommodity_hero_image_detail() {
        return commodity_hero_image_detail;
    }

    public List<CommodityImageDetail> getCommodity_image_detail() {
        return commodity_image_detail;
    }

    public void setCommodity(Commodity commodity) {
        this.commodity = commodity;
    }

    public void setCommodity_hero_image_detail(List<CommodityImageDetail> commodity_hero_image_detail) {
        this.commodity_hero_image_detail = commodity_hero_image_detail;
    }

    public void setCommodity_image_detail(List<CommodityImageDetail> commodity_image_detail) {
        this.commodity_image_detail = commodity_image_detail;
    }

    //商品详细信息
    public static class Commodity {
        /**
         * This Commodity is a separate class from OrderDetailBean.Commodity, with fewer fields and
         * a different mapping of the username key, so imports must pick the right one.
         */
        private String coin_config_type_name;
        private int collection_count;
        private String commodity_career;
        private String commodity_detail;
        private String commodity_title;
        private String create_time;
        /**
         * Jackson ties this annotation to getDownloadUrl and setDownloadUrl through their shared
         * property name, so the accessors stay camelCase while the JSON key is down_url_android.
         */
        @JsonProperty("down_url_android")
        private String downloadUrl;
        /**
         * package is a Java keyword and cannot be a field name, so its key is bound to gamePackage
         * instead.
         */
        @JsonProperty("package")
        private String gamePackage;
        private int game_id;
        private String game_name;
        private int id;
        private String image;
        /**
         * Jackson reaches this through isIs_collected, which yields the property name
         * is_collected; a missing key leaves it false.
         */
        private boolean is_collected;
        /**
         * The price is kept as the text the JSON gives, not as a number, so any arithmetic or
         * comparison needs parsing first.
         */
        private String price;
        private String role;
        /**
         * The JSON key username lands here, so this class has no property named seller_username at
         * all, and serializing writes the value back out as username.
         */
        @JsonProperty("username")
        private String seller_username;
        private int server_id;
        private String server_name;
        /**
         * status and type are ints set independently of the strings status_ch and type_ch; nothing
         * here keeps each pair consistent.
         */
        private int status;
        private String status_ch;
        private int type;
        private String type_ch;
        /**
         * Every int field, id, game_id, server_id and uid included, reads 0 when its key is
         * absent, which cannot be told apart from a real 0.
         */
        private int uid;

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

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getGamePackage() {
            return gamePackage;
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

        public String getPrice() {
            return price;
        }

        public String getRole() {
            return role;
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

        public int getStatus() {
            return status;
        }

        public String getStatus_ch() {
            return status_ch;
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

        public boolean isIs_collected() {
            return is_collected;
        }

        public void setCoin_config_type_name(String coin_config_type_name) {
            this.coin_config_type_name = coin_config_type_name;
        }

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

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setGamePackage(String gamePackage) {
            this.gamePackage = gamePackage;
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

        public void setIs_collected(boolean is_collected) {
            this.is_collected = is_collected;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRole(String role) {
            this.role = role;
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

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_ch(String status_ch) {
            this.status_ch = status_ch;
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

    public static class CommodityImageDetail {
        /**
         * slot_values keeps the order of the JSON array, and the list given to the setter is
         * stored as passed, so later changes by its owner show through the getter.
         */
        private String slot_name;
        private List<String> slot_values;

        public String getSlot_name() {
            return slot_name;
        }

        public List<String> getSlot_values() {
            return slot_values;
        }

        public void setSlot_name(String slot_name) {
            this.slot_name = slot_name;
        }

        public void setSlot_values(List<String> slot_values) {
            this.slot_values = slot_values;
        }
    }
}
