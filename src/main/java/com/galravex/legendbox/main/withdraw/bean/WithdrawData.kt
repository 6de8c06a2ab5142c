package com.galravex.legendbox.main.withdraw.bean

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * @description 申请提现js数据bean
 */
class WithdrawData {
    /**
     * id
     */
    @JsonProperty("id")
    var id = 0

    /**
     * 类型
     */
    @JsonProperty("type")
    var type = 0

    /**
     * 待入账提交
     */
    @JsonProperty("extract_info")
    var waitEntryDealCoin = 0

    /**
     * 金币兑换比例
     */
    @JsonProperty("trade_coin")
    var tradeCoin = 0

    /**
     * 提现比例
     */
    @JsonProperty("min_extarct_ratio")
    var withdrawRatio = 0

    /**
     * 最低提现金额
     */
    @JsonProperty("min_extract_money")
    var minWithdrawMoney = 0

    /**
     * 每次最低提现手续费
     */
    @JsonProperty("min_extarct_charge")
    var minWithdrawCharge: String? = null

    /**
     * 文字提示
     */
    @JsonProperty("explain")
    var hint: String? = null

    /**
     * 是否存在未处理完成订单
     */
    @JsonProperty("is_no_audit")
    var hasWtihdrawOrder = 0

    /**
     * 是否可提现
     */
    @JsonProperty("close_money_pay")
    var closeMoneyPay = 0

    /**
     * 是否可提取平台币
     */
    @JsonProperty("close_money_extract")
    var closeMoneyExtract = 0

    /**
     * 未提现抵扣红点，默认-1
     */
    @JsonProperty("is_read")
    var redDot = -1

}
