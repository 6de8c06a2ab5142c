/*
 * Declares the results the order submit model reports back. OrderSubmitPresenter implements it as
 * an anonymous object and assigns it to the model's view in its init block.
 */
package ordersubmit.contract

import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.main.user.home.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * @Description: 订单请求数据返回
 */
interface OrderSubmitCallback {

    fun onOrderIdReceived(orderId: String)

    fun onSubmitFailed(data: ResponseBean<*>)

    fun onPayInfoReceived(payBean: AliAndWxchatPayBean)

    fun onResponseError(data: ResponseBean<*>)

    fun onPaymentFinished()

    /**
     * Takes the OrderDetailBean from the user home package, which is a different type from the one
     * OrderSubmitPresenter.orderDetail holds.
     */
    fun onOrderDetailLoaded(orderDetailBean: OrderDetailBean)

    fun onPayInfoDisplayed(payBean: AliAndWxchatPayBean)
}
