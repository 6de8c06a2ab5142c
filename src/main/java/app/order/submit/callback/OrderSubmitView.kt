/*
 * Screen callbacks the order presenter fires on order creation, WeChat pay info, and payment
 * completion or failure.
 */
package app.order.submit.callback

import app.base.mvp.MvpView
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean

interface OrderSubmitView : MvpView {

    fun onPayCompleted()

    fun onPayFailed()

    fun onOrderCreated(orderId : String)

    fun onWechatPayInfo(payBean: AliAndWxchatPayBean)
}
