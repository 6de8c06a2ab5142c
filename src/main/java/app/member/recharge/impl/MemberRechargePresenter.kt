/*
 * Drives the member recharge screen: it loads member info, builds recharge orders and starts
 * payment. MemberModel reports results through modelCallback, which is registered in onViewReady,
 * so model replies are handled here only once that call has run. A recharge reply stores orderId.
 * Channel 1 replies carry a url that is handed to AlipayHelper, and channel 2 replies go to the
 * view as a WeChat order. Payment outcomes and order submissions end in refresh, which reloads
 * member info.
 */
package app.member.recharge.impl

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.base.mvp.BasePresenter
import app.ids.AppContext
import app.member.recharge.contract.RechargeContractPresenter
import app.member.recharge.contract.RechargeContractView
import app.pay.alipay.AlipayHelper
import app.pay.alipay.PayListener
import app.prefs.LoginUserPrefs
import app.stat.EventReporter
import app.util.ToastUtils
import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.main.member.model.MemberModel
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @description: 会员充值 Presenter
 */
class MemberRechargePresenter(
    mContext: Context,
    lifecycleOwner: LifecycleOwner,
    arguments: Bundle?
) : BasePresenter<RechargeContractView>(), RechargeContractPresenter {

    private val lifecycleOwner: LifecycleOwner
    private val arguments: Bundle?
    private val memberModel: MemberModel = MemberModel()
    private var memberInfo: MemberInfoBean? = null
    private var orderId: String? = null
    /**
     * Stays -1 without arguments; with arguments but no "source" key, Bundle.getInt yields 0.
     */
    private var source = -1

    private val modelCallback: MemberModel.MemberCallback = object : MemberModel.MemberCallback {
        override fun onSubmitPayOrderSuccess(data: ResponseBean<Any?>?) {
            ToastUtils.showCenterMessage(data?.msg)
            refresh()
        }

        override fun onError(data: ResponseBean<*>) {
            ToastUtils.showCenterMessage(data.msg)
        }

        override fun onMemberInfoLoaded(data: MemberInfoBean) {
            memberInfo = data

            view?.showMemberInfo(data)

            // Events are reported only for members with vipState 0 and a source of 1 or 2.
            if (data.vipState == 0) {

                when (source) {
                    1 -> {
                        EventReporter.reportModuleDeed("4113", 1)
                    }
                    2 -> {
                        EventReporter.reportModuleDeed("4114", 1)
                    }
                }
            }
        }

        override fun onWechatRechargeSuccess(data: WechatRechargeResponsBean) {
            orderId = data.orderId
            view?.showWechatOrder(data)
        }

        override fun onRechargeSuccess(data: RechargeResponsBean) {
            orderId = data.orderId
            // A null url leaves orderId set but opens no payment page.
            data.url?.let { openPayPage(it) }
        }

        override fun onWechatRechargeError(data: ResponseBean<*>?) {
            ToastUtils.showCenterMessage(data?.msg)
        }

        override fun onRechargeError(data: ResponseBean<*>?) {
            ToastUtils.showCenterMessage(data?.msg)
        }

        override fun onOptionsError(data: ResponseBean<*>?) {
            ToastUtils.showCenterMessage(data?.msg)
        }

        // A failed submission still refreshes, so the shown member state is reloaded.
        override fun onSubmitPayOrderError(data: ResponseBean<*>?) {
            ToastUtils.showCenterMessage(data?.msg)
            EventReporter.reportModuleDeed("4112", 1)
            refresh()
        }

        override fun onOptionsLoaded(data: ResponseBean<*>?) {
            refresh()
        }
    }

    /**
     * Handles the Alipay outcome: success reloads member info, and failure shows the load-error
     * view.
     */
    private val payCallback: PayListener = object : PayListener {
        override fun onPaySuccess() {
            refresh()
        }

        override fun onPayFailure() {
            view?.showLoadError()
        }
    }

    init {
        this.lifecycleOwner = lifecycleOwner
        // The model observes this owner's lifecycle from construction on.
        this.lifecycleOwner.lifecycle.addObserver(memberModel)
        this.arguments = arguments
        if (this.arguments != null) {
            source = this.arguments.getInt("source")
        }
    }

    /**
     * Exposes the same model instance that this presenter observes and calls.
     */
    fun getMemberModel(): MemberModel {
        return memberModel
    }

    /**
     * Uses the application context from AppContext; the result arrives on payCallback.
     */
    fun openPayPage(orderInfo: String) {
        val alipayHelper = AlipayHelper()
        alipayHelper.setListener(payCallback)
        alipayHelper.pay(AppContext.getContext(), orderInfo)
    }

    override fun getSource(): Int {
        return source
    }

    override fun onRetry() {
        refresh()
    }

    /**
     * Reloads member info on every resume, not just the first.
     */
    override fun onResume() {
        memberModel.loadMemberInfo()
    }

    override fun payWithChannel(channel: Int) {
        // Does nothing until a recharge reply has set orderId.
        orderId?.let {
            getMemberModel().submitPayOrder(channel, it)
        }
    }

    override fun onViewReady() {
        memberModel.setCallback(modelCallback)
    }

    override fun refresh() {
        memberModel.loadMemberInfo()
    }

    override fun onLoadFailed() {
        view?.showLoadError()
    }

    override fun createRechargeOrder(channel: Int) {
        val paramMap = HashMap<String, Any>()
        paramMap["uid"] = LoginUserPrefs.getUid()
        paramMap["box_game_id"] = 2000000
        // Price times 100: a price of 30 gives a pay_amount of 3000, and missing member info gives
        // 0.
        paramMap["pay_amount"] = (memberInfo?.price ?: 0) * 100
        paramMap["props_name"] =
            "充值会员{金额：" + (memberInfo?.price ?: 0) + "元}"

        // vip_scene is sent only for source 1 or 2; other sources omit the key.
        when (source) {
            1 -> {
                paramMap["vip_scene"] = 1
            }
            2 -> {
                paramMap["vip_scene"] = 2
            }
        }

        // Channel 1 goes to recharge, whose reply opens the Alipay page, and 2 goes to
        // rechargeByWechat; other values send nothing.
        when (channel) {
            1 -> {
                memberModel.recharge(paramMap)
            }
            2 -> {
                memberModel.rechargeByWechat(paramMap)
            }
        }
    }

    override fun loadMemberInfo() {
        memberModel.loadMemberInfo()
    }
}
