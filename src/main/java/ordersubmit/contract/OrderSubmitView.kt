/*
 * Screen contract driven by OrderSubmitPresenter: show pay info or the order id, report pay
 * failure and close the payment dialog.
 */
package ordersubmit.contract

import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import core.base.MvpView

/**
 * @Description: 订单提交V
 */
interface OrderSubmitView : MvpView {

    fun showPayInfo(payBean: AliAndWxchatPayBean)

    fun showOrderId(orderId: String)

    fun showPayFailure()

    fun hidePaymentDialog()
}
