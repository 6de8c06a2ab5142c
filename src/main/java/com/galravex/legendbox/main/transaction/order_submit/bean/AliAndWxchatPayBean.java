package com.galravex.legendbox.main.transaction.order_submit.bean;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 交易订单支付信息：支付宝 alipay_info 或 微信 wxpay_info
 */
public class AliAndWxchatPayBean {

    /**
     * Alipay order string (or pay url), handed to the Alipay helper as is.
     */
    @JsonProperty("alipay_info")
    private String alipay_info;

    @JsonProperty("wxpay_info")
    private WxpayInfo wxpay_info;

    public String getAlipay_info() {
        return alipay_info;
    }

    public void setAlipay_info(String alipay_info) {
        this.alipay_info = alipay_info;
    }

    public WxpayInfo getWxpay_info() {
        return wxpay_info;
    }

    public void setWxpay_info(WxpayInfo wxpay_info) {
        this.wxpay_info = wxpay_info;
    }

    /**
     * 调起微信支付所需参数
     */
    public static class WxpayInfo {
        @JsonProperty("appid")
        private String appid;
        @JsonProperty("partnerid")
        private String partnerid;
        @JsonProperty("prepayid")
        private String prepayid;
        @JsonProperty("noncestr")
        private String noncestr;
        @JsonProperty("timestamp")
        private String timestamp;
        @JsonProperty("sign")
        private String sign;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
