/*
 * Holds one page of a paginated list: four int paging counters and a list of nested Data rows,
 * each describing one listed item with its price, seller, game, server and collected flag. Every
 * accessor simply stores or returns its field, so nothing keeps the counters consistent with one
 * another or with the list; ints read as zero and the list as null until set.
 */
package com.galravex.legendbox.main.user.collection.bean;

import java.util.List;

/**
 * @function 个人中心-我的收藏列表 响应数据实体
 */
public class CollectionListBean {

    /**
     * 当前页码数
     */
    private int current_page;

    /**
     * 最大总页数
     */
    private int last_page;

    /**
     * 每页展示条数
     */
    private int per_page;

    /**
     * 数据总条数
     */
    private int total;

    /**
     * 商品数据实体List
     */
    private List<Data> data;

    /**
     * Returned as stored; no check keeps it between 1 and last_page, so a caller that pages
     * forward must compare the two itself.
     */
    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    /**
     * Returns the same list reference that was set, or null if setData was never called, so
     * callers should check before iterating.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show through
     * getData.
     */
    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Not computed here: with total 45 and per_page 10 the page count would be 5, but this getter
     * returns only whatever value was set.
     */
    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    /**
     * Reads as zero when never set, so any page arithmetic built on it has to guard against
     * dividing by zero.
     */
    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    /**
     * Counts rows across all pages, so it can exceed the size of getData, which holds a single
     * page.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One row of the list; the numeric codes status and type sit beside their text forms status_ch
     * and type_ch, and no code here maps one to the other, so each pair must be set together to
     * stay in step.
     */
    public static class Data {
        /**
         * 商品ID
         */
        private int id;

        /**
         * 商品标题
         */
        private String commodity_title;

        /**
         * 商品说明
         */
        private String commodity_detail;

        /**
         * 商品价格
         */
        private String price;

        /**
         * 数据添加时间
         */
        private String create_time;

        /**
         * 卖家UID
         */
        private int uid;

        /**
         * 商品状态代码
         */
        private int status;

        /**
         * 商品状态代码转中文
         */
        private String status_ch;

        /**
         * 游戏名称
         */
        private String game_name;

        /**
         * 图片路径
         */
        private String image;

        /**
         * 收藏次数
         */
        private int collection_count;

        /**
         * 商品数据来源
         */
        private int type;

        /**
         * 商品来源转为中文
         */
        private String type_ch;

        /**
         * 游戏数量,货币之类商品数量
         */
        private String coin_num;

        /**
         * 商品数量的中文解释
         */
        private String coin_config_type_name;

        /**
         * 角色
         */
        private String role;

        /**
         * 角色等级
         */
        private String role_level;

        /**
         * 服务器名
         */
        private String server_name;

        /**
         * 服务器ID
         */
        private int serverid;

        /**
         * 商品职业
         */
        private String commodity_career;

        /**
         * 是否已收藏
         */
        private boolean is_collected;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCommodity_title() {
            return commodity_title;
        }

        public void setCommodity_title(String commodity_title) {
            this.commodity_title = commodity_title;
        }

        public String getCommodity_detail() {
            return commodity_detail;
        }

        public void setCommodity_detail(String commodity_detail) {
            this.commodity_detail = commodity_detail;
        }

        /**
         * Kept as text, so no rounding or parsing happens here; callers that compare or sum prices
         * must convert it themselves.
         */
        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Zero when never set, which cannot be told apart from an item with no collections.
         */
        public int getCollection_count() {
            return collection_count;
        }

        public void setCollection_count(int collection_count) {
            this.collection_count = collection_count;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * Quantity is held as a string, with its unit label stored separately in
         * coin_config_type_name.
         */
        public String getCoin_num() {
            return coin_num;
        }

        public void setCoin_num(String coin_num) {
            this.coin_num = coin_num;
        }

        public String getCoin_config_type_name() {
            return coin_config_type_name;
        }

        public void setCoin_config_type_name(String coin_config_type_name) {
            this.coin_config_type_name = coin_config_type_name;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getRole_level() {
            return role_level;
        }

        public void setRole_level(String role_level) {
            this.role_level = role_level;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        /**
         * The numeric server id and server_name are independent fields; changing one does not
         * update the other.
         */
        public int getServerid() {
            return serverid;
        }

        public void setServerid(int serverid) {
            this.serverid = serverid;
        }

        public String getCommodity_career() {
            return commodity_career;
        }

        public void setCommodity_career(String commodity_career) {
            this.commodity_career = commodity_career;
        }

        public String getStatus_ch() {
            return status_ch;
        }

        public void setStatus_ch(String status_ch) {
            this.status_ch = status_ch;
        }

        public String getType_ch() {
            return type_ch;
        }

        public void setType_ch(String type_ch) {
            this.type_ch = type_ch;
        }

        /**
         * The accessor name adds an is prefix to the field name is_collected, giving
         * isIs_collected; it reads false until set.
         */
        public boolean isIs_collected() {
            return is_collected;
        }

        public void setIs_collected(boolean is_collected) {
            this.is_collected = is_collected;
        }
    }
}
