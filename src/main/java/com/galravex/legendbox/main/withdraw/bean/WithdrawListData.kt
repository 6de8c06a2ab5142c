package com.galravex.legendbox.main.withdraw.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @description 首页提现记录js数据bean
 */
class WithdrawListData {
    /**
     * 订单id
     */
    @JsonProperty("order_id")
    var orderId: String? = null

    /**
     * 账户
     */
    @JsonProperty("account")
    var account: String? = null

    /**
     * 实际到账金额
     */
    @JsonProperty("extract_money")
    var actualMoney: String? = null

    /**
     * 提现总金额
     */
    @JsonProperty("total_extract_money")
    var wtihdrawMoney: String? = null

    /**
     * 手续费
     */
    @JsonProperty("extarct_charge_money")
    var charge: String? = null

    /**
     * 提现类型
     */
    @JsonProperty("extract_type")
    var extractType = 0

    /**
     * 状态
     */
    @JsonProperty("status")
    var status = 0

    /**
     * 备注
     */
    @JsonProperty("tips")
    var remark: String? = null

    /**
     * 申请时间
     */
    @JsonProperty("apply_time")
    var applyTime: Long = 0

    /**
     * 到账时间
     */
    @JsonProperty("payment_time")
    var successTime: Long = 0

    /**
     * id
     */
    @JsonProperty("id")
    var id = 0

    /**
     * 支付宝账户
     */
    @JsonProperty("alipay_account")
    var alipayAccount: String? = null

    /**
     * 是否已读
     */
    @JsonProperty("is_read")
    var isRead = 0

    /**
     * 发放状态
     */
    @JsonProperty("payment_status")
    var paymentStatus = 0

}
