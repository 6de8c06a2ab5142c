/*
 * Holds one page of a user's order list: paging counters plus a list of orders, each order
 * carrying its nested commodity. The types only store values through getters and setters, with no
 * validation, parsing or derived fields. Any check on amounts, times or status codes therefore
 * happens in the code that reads them.
 */
package com.galravex.legendbox.main.user.order.bean;

import java.util.List;

/**
 * Top-level page wrapper; every field starts at 0 or null until set.
 */
public class UserOrderListBean {

    /**
     * The paging counters are kept as given; nothing here checks that current_page is no greater
     * than last_page, or that data holds at most per_page entries.
     */
    private int current_page;
    private int last_page;
    private int per_page;
    private int total;
    /**
     * The orders on this page; this stays null until setData is called, so callers should handle a
     * null list as well as an empty one.
     */
    private List<Data> data;
    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getLast_page() {
        return last_page;
    }

    public void setLast_page(int last_page) {
        this.last_page = last_page;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * One order row: identifiers, money amounts and timestamps as strings, plus integer codes
     * whose meanings are not defined here.
     */
    public static class Data {

        private Commodity commodity;
        /**
         * Money amounts are Strings, so arithmetic or comparison needs parsing first, and string
         * order does not match numeric order (for example "10.00" sorts before "9.00").
         */
        private String commodity_amount;
        /**
         * Integer codes such as this one, is_payment_seller and status are stored without range
         * checks; status_ch holds a separate text form that nothing keeps in step with status.
         */
        private int commodity_type;
        /**
         * Timestamps, including thaw_time_dt and update_time, are kept as raw strings with no
         * format enforced here.
         */
        private String create_time;
        private int id;
        private int is_payment_seller;
        private String order_num;
        private int status;
        private String status_ch;
        private String thaw_time_dt;
        private String total_amount;
        private String update_time;
        /**
         * Whole seconds left to pay, as received.
         */
        private int expire_second;

        /**
         * Read-only: no setter exists, so the value stays 0 unless the field is filled directly.
         */
        public int getExpire_second() {
            return expire_second;
        }

        public Commodity getCommodity() {
            return commodity;
        }

        public void setCommodity(Commodity commodity) {
            this.commodity = commodity;
        }

        public String getCommodity_amount() {
            return commodity_amount;
        }

        public void setCommodity_amount(String commodity_amount) {
            this.commodity_amount = commodity_amount;
        }

        public int getCommodity_type() {
            return commodity_type;
        }

        public void setCommodity_type(int commodity_type) {
            this.commodity_type = commodity_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getIs_payment_seller() {
            return is_payment_seller;
        }

        public void setIs_payment_seller(int is_payment_seller) {
            this.is_payment_seller = is_payment_seller;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_ch() {
            return status_ch;
        }

        public void setStatus_ch(String status_ch) {
            this.status_ch = status_ch;
        }

        public String getThaw_time_dt() {
            return thaw_time_dt;
        }

        public void setThaw_time_dt(String thaw_time_dt) {
            this.thaw_time_dt = thaw_time_dt;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        /**
         * The commodity attached to an order; its id is separate from the order's id, and price is
         * again a String.
         */
        public static class Commodity {

            private String commodity_career;
            private String commodity_detail;
            private String commodity_title;
            private String game_name;
            private int id;
            private String image;
            private String price;
            private String server_name;
            /**
             * An unchecked integer code, distinct from the order's commodity_type field.
             */
            private int type;

            public String getCommodity_career() {
                return commodity_career;
            }

            public void setCommodity_career(String commodity_career) {
                this.commodity_career = commodity_career;
            }

            public String getCommodity_detail() {
                return commodity_detail;
            }

            public void setCommodity_detail(String commodity_detail) {
                this.commodity_detail = commodity_detail;
            }

            public String getCommodity_title() {
                return commodity_title;
            }

            public void setCommodity_title(String commodity_title) {
                this.commodity_title = commodity_title;
            }

            public String getGame_name() {
                return game_name;
            }

            public void setGame_name(String game_name) {
                this.game_name = game_name;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getServer_name() {
                return server_name;
            }

            public void setServer_name(String server_name) {
                this.server_name = server_name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
