/*
 * Presenter contract bound to a MemberView: it loads member info, creates recharge orders and
 * handles payment outcomes.
 */
package app.member.contract

import core.base.Presenter

interface RechargeView : Presenter<MemberView> {
    fun pay(payType: Int)

    fun getSourceCode(): Int

    fun loadMemberInfo()

    fun buyMember(payType: Int)

    fun cancelRequests()

    fun onPayCancelled()

    fun onPayFailed()
}
