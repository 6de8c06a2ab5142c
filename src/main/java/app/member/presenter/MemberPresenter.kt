/*
 * Drives the member purchase page. It reloads member info on each resume, builds a recharge order
 * from the loaded price, and starts payment by one of two model calls chosen by pay type. All
 * model results come through one callback that is installed in onViewCreated. Order ids from
 * recharge responses are kept so pay can submit them. Several error and success paths reload
 * member info through cancelRequests.
 */
package app.member.presenter

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import app.AppGlobal
import app.member.contract.MemberView
import app.member.contract.RechargeView
import app.report.StatsReporter
import app.storage.UserInfoPrefs
import app.util.ToastUtil
import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.main.member.model.MemberModel
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import pay.PayHelper

class MemberPresenter(
    mContext: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val arguments: Bundle?
) : BasePresenter<MemberView>(), RechargeView {

    private val model = MemberModel()
    private var memberInfo: MemberInfoBean? = null
    private var orderId: String? = null
    /**
     * 来源位置
     */
    private var source = -1

    init {
        lifecycleOwner.lifecycle.addObserver(model)
        arguments?.let {
            // Bundle.getInt returns 0 when the key is missing, so source stays -1 only when there
            // are no arguments.
            source = it.getInt("source")
        }
    }

    override fun onViewCreated() {
        model.setCallback(modelCallback)
    }

    override fun pay(payType: Int) {
        // Nothing is sent until a recharge response has stored an orderId.
        orderId?.let {
            model.submitPayOrder(payType, it)
        }
    }

    override fun getSourceCode(): Int {
        return this.source
    }

    override fun loadMemberInfo() {
        model.loadOptions()
    }

    override fun buyMember(payType: Int) {

        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["uid"] = UserInfoPrefs.getUid()
        //盒子会员商品id
        paramsMap["box_game_id"] = 2000000
        //商品金额(商品价格 * 100)
        paramsMap["pay_amount"] = 100 * (this.memberInfo?.price ?: 0)
        //商品名称
        paramsMap["props_name"] = "充值会员{金额：" + (this.memberInfo?.price ?: 0) + "元}"

        // vip_scene is added only for sources 1 and 2; any other source leaves the key out.
        when(source){
            2 -> {
                paramsMap["vip_scene"] = 2
            }
            1 -> {
                paramsMap["vip_scene"] = 1
            }
            else -> {

            }
        }

        // Pay type 1 leads, through onRechargeSuccess, to startPay. Pay type 2 hands WeChat data
        // to the view. Any other value sends no request.
        when (payType) {
            1 -> {
                model.recharge(paramsMap)
            }
            2 -> {
                model.rechargeByWechat(paramsMap)
            }
            else -> {

            }
        }
    }

    override fun cancelRequests() {
        // This reloads member info, and the callbacks below use it to refresh the page after
        // errors or order submission.
        model.loadMemberInfo()
    }

    override fun onPayCancelled() {
        this.view?.onPayStatusUpdated()
    }

    override fun onPayFailed() {
        this.view?.onPayStatusUpdated()
    }

    /**
     * Member info is reloaded on every resume.
     */
    override fun onResume() {
        model.loadMemberInfo()
    }

    private val modelCallback = object : MemberModel.MemberCallback {
        override fun onMemberInfoLoaded(data: MemberInfoBean) {
            memberInfo = data
            view?.showMemberInfo(data)

            // 上报
            if (data.vipState == 0) {
                when(source){
                    2 -> {
                        StatsReporter.reportCommunity("4114", 1)
                    }
                    1 -> {
                        StatsReporter.reportCommunity("4113", 1)
                    }
                    else -> {

                    }
                }
            }
        }

        override fun onMemberInfoError(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onOptionsError(data: ResponseBean<*>?) {
            ToastUtil.showToast(data?.msg)
        }

        override fun onRechargeError(data: ResponseBean<*>?) {
            ToastUtil.showToast(data?.msg)
            cancelRequests()
        }

        override fun onSubmitPayOrderError(data: ResponseBean<*>?) {
            ToastUtil.showToast(data?.msg)
            //上报
            StatsReporter.reportCommunity("4112", 1)
            cancelRequests()
        }

        override fun onWechatRechargeError(data: ResponseBean<*>?) {
            ToastUtil.showToast(data?.msg)
        }

        override fun onRechargeSuccess(data: RechargeResponsBean) {
            // The order id is kept for a later pay call. A null url starts no payment.
            orderId = data.orderId
            val url = data.url
            if(url != null){
                startPay(url)
            }

        }

        override fun onWechatRechargeSuccess(data: WechatRechargeResponsBean) {
            orderId = data.orderId
            // The WeChat path passes the response to the view instead of PayHelper.
            view?.showWechatPay(data)
        }

        override fun onError(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        // The order state check passed, or the sign-in went through: the page is loaded again.
        override fun onSubmitPayOrderSuccess(data: ResponseBean<Any?>?) {
            cancelRequests()
        }

        override fun onOptionsLoaded(data: ResponseBean<*>?) {
            cancelRequests()
        }
    }

    /**
     * Both cancel and failure only tell the view to update its payment status.
     */
    private val payCallback = object : PayHelper.PayCallback {

        override fun onCancel() {
            view?.onPayStatusUpdated()
        }

        override fun onFail() {
            view?.onPayStatusUpdated()
        }
    }

    /**
     * Each call creates a new PayHelper and pays from the current top activity.
     */
    fun startPay(orderInfo: String) {
        PayHelper().apply {
            setPayCallback(payCallback)
            pay(AppGlobal.getTopActivity(), orderInfo)
        }
    }
}
