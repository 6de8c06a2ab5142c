/*
 * Contract the member presenter uses to push member info, WeChat payment data and payment status
 * changes to the screen.
 */
package app.member.contract

import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import core.base.MvpView

interface MemberView: MvpView {

    fun showMemberInfo(memberInfo: MemberInfoBean)
    fun showWechatPay(response: WechatRechargeResponsBean)
    fun onPayStatusUpdated()
}
