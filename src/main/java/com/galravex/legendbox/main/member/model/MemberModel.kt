/*
 * Wraps the member network calls: page info, options, Alipay and WeChat recharge, and a
 * payment-result check. Each method builds its request, attaches an anonymous handler and then
 * posts. On success the handler forwards the parsed data, and on error it forwards the failed
 * response, always to the one registered MemberCallback. The callback has to be set before a reply
 * arrives. After onDestroy clears it, every later reply is ignored through the safe calls.
 */
package com.galravex.legendbox.main.member.model

import app.member.request.AlipayVipRequest
import app.member.request.CheckOrderStateRequest
import app.member.request.HomePageRequest
import app.member.request.SignReceiveRequest
import app.member.request.WechatVipRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.member.bean.MemberInfoBean
import com.galravex.legendbox.main.wallet.bean.RechargeResponsBean
import com.galravex.legendbox.main.wallet.bean.WechatRechargeResponsBean
import com.galravex.legendbox.network.bean.ResponseBean

class MemberModel : BaseModel() {

    /**
     * Holds one receiver at a time; setCallback overwrites the previous one.
     */
    private var callback: MemberCallback? = null

    /**
     * 加载页面信息
     */
    fun loadMemberInfo() {
        val request = HomePageRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<MemberInfoBean>>() {
            override fun onSuccess(data: ResponseBean<MemberInfoBean>) {
                callback?.onMemberInfoLoaded(data.data)
            }

            // Load failures are passed on, so the callback is told when the page info fails
            // to load.
            override fun onError(data: ResponseBean<*>) {
                callback?.onMemberInfoError(data)
            }
        }
        request.postWithoutParams()
    }

    fun loadOptions() {
        // Unlike the other success paths, this one forwards the whole response rather than its
        // data, so the receiver reads the payload from the envelope itself.
        val request = SignReceiveRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<*>>() {
            override fun onSuccess(data: ResponseBean<*>) {
                callback?.onOptionsLoaded(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onOptionsError(data)
            }
        }
        request.postWithoutParams()
    }

    public override fun onDestroy() {
        // Any reply still pending then finds a null callback and is silently dropped.
        callback = null
    }

    fun setCallback(callback: MemberCallback) {
        this.callback = callback
    }

    /**
     * 支付宝充值
     */
    fun recharge(params: Map<String, Any>) {
        // The params go out unchanged, so the caller must supply every field the order needs; on
        // success only the parsed order data is passed on.
        val request = AlipayVipRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<RechargeResponsBean>>() {
            override fun onSuccess(data: ResponseBean<RechargeResponsBean>) {
                callback?.onRechargeSuccess(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onRechargeError(data)
            }
        }
        request.post(params )
    }


    /**
     * 微信充值
     */
    fun rechargeByWechat(params: Map<String, Any>) {
        // This mirrors recharge, but it parses a WeChat-specific response type and reports through
        // the WeChat callback pair.
        val request = WechatVipRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<WechatRechargeResponsBean>>() {
            override fun onSuccess(data: ResponseBean<WechatRechargeResponsBean>) {
                callback?.onWechatRechargeSuccess(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onWechatRechargeError(data)
            }
        }
        request.post(params)
    }

    /**
     * 检查支付结果
     */
    fun submitPayOrder(btn_type: Int, pay_order: String) {
        // Builds the two-field body for the check; the untyped response is forwarded whole on both
        // outcomes.
        val params = mutableMapOf<String, Any>()
        params["btn_type"] =btn_type
        params["pay_order"] = pay_order
        val request = CheckOrderStateRequest()
        request.callback = object : BaseRequest.Callback2<ResponseBean<Any?>>() {
            override fun onSuccess(data: ResponseBean<Any?>) {
                callback?.onSubmitPayOrderSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onSubmitPayOrderError(data)
            }
        }
        request.post(params)
    }

    /**
     * The error methods take the failed response, so they can show its message.
     */
    interface MemberCallback {

        fun onMemberInfoLoaded(info: MemberInfoBean)

        fun onRechargeSuccess(info: RechargeResponsBean)

        fun onWechatRechargeSuccess(info: WechatRechargeResponsBean)

        fun onWechatRechargeError(data: ResponseBean<*>?)

        fun onRechargeError(data: ResponseBean<*>?)

        fun onSubmitPayOrderError(data: ResponseBean<*>?)

        fun onSubmitPayOrderSuccess(data: ResponseBean<Any?>?)

        fun onOptionsLoaded(data: ResponseBean<*>?)

        fun onOptionsError(data: ResponseBean<*>?)

        /**
         * Only onMemberInfoError and onError have empty defaults, so an implementer may skip these
         * two; every other method must be overridden.
         */
        fun onMemberInfoError(data: ResponseBean<*>) {}

        fun onError(data: ResponseBean<*>) {}
    }
}
