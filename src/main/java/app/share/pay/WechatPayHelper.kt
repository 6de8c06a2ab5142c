package app.share.pay

import android.content.Context
import app.share.WechatUtils
import com.tencent.mm.opensdk.modelpay.PayReq

/**
 * 调起微信支付。The result comes back from WeChat to WXPayEntryActivity, which posts a
 * WechatPayEvent.
 */
object WechatPayHelper {

    @JvmStatic
    fun pay(
        activity: Context?,
        appId: String?,
        partnerId: String?,
        prepayId: String?,
        noncestr: String?,
        timestamp: String?,
        sign: String?
    ) {
        // Without a context there is nothing to send the request from.
        val context = activity ?: return
        val req = PayReq()
        req.appId = appId
        req.partnerId = partnerId
        req.prepayId = prepayId
        req.nonceStr = noncestr
        req.timeStamp = timestamp
        req.packageValue = "Sign=WXPay"
        req.sign = sign
        WechatUtils.createApi(context).sendReq(req)
    }

    /**
     * Same as the other pay, for callers that pass the app id first.
     */
    @JvmStatic
    fun pay(
        appId: String?,
        activity: Context?,
        partnerId: String?,
        prepayId: String?,
        noncestr: String?,
        timestamp: String?,
        sign: String?
    ) = pay(activity, appId, partnerId, prepayId, noncestr, timestamp, sign)
}
