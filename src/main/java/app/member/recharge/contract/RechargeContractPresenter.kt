package app.member.recharge.contract

import app.base.mvp.Presenter

/**
 * @description: 充值会员契约 Presenter
 */
interface RechargeContractPresenter : Presenter<RechargeContractView> {
    fun loadMemberInfo()

    /**
     * channel is the pay channel: 1 is Alipay, 2 is WeChat, and any other value creates nothing.
     */
    fun createRechargeOrder(channel: Int)

    fun payWithChannel(channel: Int)

    fun onLoadFailed()

    fun refresh()

    fun onRetry()

    fun getSource(): Int
}
