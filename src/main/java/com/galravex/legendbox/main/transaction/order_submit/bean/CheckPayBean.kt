/*
 * Holds the payment status check result; OrderSubmitModel.checkPayStatus treats a status of
 * exactly "success" as a finished payment.
 */
package com.galravex.legendbox.main.transaction.order_submit.bean

import com.fasterxml.jackson.annotation.JsonProperty

class CheckPayBean {

    /** 支付状态  */
    @JsonProperty("status")
    var status: String? = ""

    /** 支付token  */
    @JsonProperty("pay_token")
    var payToken: String? = ""

    /** 交易token  */
    @JsonProperty("charge_token")
    var tradeToken: String? = ""
}
