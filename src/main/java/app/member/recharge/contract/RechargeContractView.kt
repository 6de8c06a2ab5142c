/*
 * Lists the screen callbacks the recharge presenter calls: member info display, WeChat order
 * handoff and a load-error state.
 */
package app.member.recharge.contract

import app.base.mvp.MvpView
import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean

/**
 * @description: 充值会员契约 View
 */
interface RechargeContractView : MvpView {
    fun showMemberInfo(memberInfo: MemberInfoBean)

    fun showWechatOrder(order: WechatRechargeResponsBean)

    fun showLoadError()
}
