/*
 * Callbacks for order creation, Alipay and WeChat pay info, payment checks and failures; showError
 * and onCheckPaySuccess receive the whole response envelope.
 */
package app.order.submit.callback

import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.network.bean.ResponseBean

interface PayCallback {
    fun showError(data: ResponseBean<*>)

    fun onOrderCreated(orderId: String)

    fun onAlipayInfo(payBean: AliAndWxchatPayBean)

    fun onCheckPaySuccess(data: ResponseBean<*>)

    fun onWechatPayInfo(payBean: AliAndWxchatPayBean)

    fun onPayFailed()
}
