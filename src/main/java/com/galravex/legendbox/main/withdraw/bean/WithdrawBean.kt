package com.galravex.legendbox.main.withdraw.bean

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * @description 提现记录js数据bean
 */
class WithdrawBean : Serializable {
    /**
     * 提现账户
     */
    @JsonProperty("account")
    var account: String? = null

    /**
     *  提现手续费
     */
    @JsonProperty("extarct_charge_money")
    var extarctChargeMoney: String? = null

    /**
     * 实际到账金额
     */
    @JsonProperty("extract_money")
    var extractMoney: String? = null

    /**
     * 订单id
     */
    @JsonProperty("order_id")
    var orderId: String? = null

    /**
     * 状态
     */
    @JsonProperty("status")
    var status: String? = null

    /**
     * 提现总金额
     */
    @JsonProperty("total_extract_money")
    var totalExtractMoney: String? = null

    /**
     * 提现发起时间
     */
    @JsonProperty("apply_time")
    var time: Long? = 0
}
