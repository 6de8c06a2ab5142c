/*
 * Issues the order-submission network requests and passes their results to the attached
 * OrderSubmitCallback. Each method builds one request, attaches a Callback2 that unwraps
 * ResponseBean.data for one view method, and then executes the request with a small map keyed by
 * order_id or commodity_id. confirmPay chains into checkPayStatus on success, so the view hears
 * onPaymentFinished only after both calls return and the status reads "success". The view field is
 * the only shared state, and onDestroy clears it so that late callbacks reach nothing.
 */
package com.galravex.legendbox.main.transaction.order_submit.model

import ordersubmit.contract.OrderSubmitCallback
import app.order.request.AlipayPayRequest
import app.order.request.CheckPayRequest
import app.order.request.OrderPlaceRequest
import app.order.request.TradePayRequest
import app.order.request.WechatPayRequest
import app.user.fission.request.OrderDetailRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.main.transaction.order_submit.bean.CheckPayBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderMsgBean
import com.galravex.legendbox.main.user.home.bean.OrderDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

class OrderSubmitModel : BaseModel() {

    /**
     * Receives every result; it is nullable so that callbacks arriving after onDestroy are dropped
     * by the safe calls.
     */
    var view: OrderSubmitCallback? = null

    /**
     * 请求支付信息
     */
    fun requestPayment(orderId: String) {
        // Uses WechatPayRequest and reports through onPayInfoDisplayed, while loadPayInfo uses
        // AlipayPayRequest and onPayInfoReceived.
        val wechatPayRequest = WechatPayRequest().apply {
            callback = object : BaseRequest.Callback2<ResponseBean<AliAndWxchatPayBean>>() {
                override fun onSuccess(data: ResponseBean<AliAndWxchatPayBean>?) {
                    // A null response is ignored, so neither view method is called.
                    data?.let {
                        view?.onPayInfoDisplayed(it.data)
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                    view?.onResponseError(data)
                }
            }
        }

        wechatPayRequest.execute(mutableMapOf("order_id" to orderId))
    }

    /**
     * Clears the view reference so that requests still in flight cannot call into a destroyed
     * screen.
     */
    override fun onDestroy() {
        view = null
    }

    /**
     * 创建订单
     * @param commodityId Int
     * @param account String
     * @param role_id String
     * @param server_id Int
     * @param server_name String
     * @param roleName String
     * @param roleLevel String
     */
    fun createOrder(
        commodityId: Int,
        account: String,
        role_id: String,
        server_id: Int,
        server_name: String,
        roleName: String,
        roleLevel: String
    ) {
        // Values mix Int and String, hence Any?; roleName is sent under the key role and roleLevel
        // under level.
        val map: MutableMap<String, Any?> = mutableMapOf()

        map["commodity_id"] = commodityId
        map["role_id"] = role_id
        map["account"] = account
        map["role_id"] = role_id
        map["server_id"] = server_id
        map["server_name"] = server_name
        map["role"] = roleName
        map["level"] = roleLevel

        val orderDetailRequest = OrderPlaceRequest().apply {

            this.callback = object : BaseRequest.Callback2<ResponseBean<OrderMsgBean>>() {
                override fun onSuccess(data: ResponseBean<OrderMsgBean>?) {
                    data?.let {
                        // Only the order_id of the returned OrderMsgBean reaches the view.
                        view?.onOrderIdReceived(it.data.order_id)
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                    view?.onResponseError(data)
                }
            }
        }

        orderDetailRequest.execute(map)

    }

    /**
     * 查询支付状态
     * @param orderId String
     */
    fun checkPayStatus(orderId: String) {
        val request = CheckPayRequest().apply {
            this.callback = object : BaseRequest.Callback2<ResponseBean<CheckPayBean>>() {
                override fun onSuccess(data: ResponseBean<CheckPayBean>?) {
                    // Any status other than exactly "success" produces no callback, so in that
                    // case the view gets neither a finish nor an error.
                    if (data != null && data.data.status == "success") {
                        view?.onPaymentFinished()
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                    view?.onResponseError(data)
                }
            }

        }

        request.execute(mutableMapOf("order_id" to orderId))
    }

    // 支付确认
    fun confirmPay(orderId: String, payToken: String) {
        val request = TradePayRequest().apply {
            this.callback = object : BaseRequest.Callback2<ResponseBean<Any>>() {
                // Success is not reported directly; checkPayStatus(orderId) makes a second
                // request, and only its "success" status ends the flow.
                override fun onSuccess(data: ResponseBean<Any>) {
                    // 查询支付状态
                    checkPayStatus(orderId)
                }

                override fun onError(data: ResponseBean<*>) {
                    // A failed confirmation goes to onSubmitFailed, whereas the other requests
                    // here use onResponseError.
                    view?.onSubmitFailed(data)
                }
            }

        }

        // Both values are Strings, so the inferred map is MutableMap<String, String>.
        val map = mutableMapOf("order_id" to orderId, "pay_token" to payToken)
        request.execute(map)
    }

    // 获取支付信息
    fun loadPayInfo(orderId: String) {

        val request = AlipayPayRequest().apply {
            this.callback = object : BaseRequest.Callback2<ResponseBean<AliAndWxchatPayBean>>() {
                override fun onSuccess(data: ResponseBean<AliAndWxchatPayBean>?) {
                    data?.let {
                        view?.onPayInfoReceived(it.data)
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                    view?.onResponseError(data)
                }
            }

        }

        request.execute(mutableMapOf("order_id" to orderId))
    }

    /**
     * 加载订单详情
     * @param commodityId Int
     */
    fun loadOrderDetail(commodityId: Int) {

        val map = mutableMapOf("commodity_id" to commodityId)


        val request = OrderDetailRequest().apply {
            this.callback = object : BaseRequest.Callback2<ResponseBean<OrderDetailBean>>() {

                override fun onSuccess(data: ResponseBean<OrderDetailBean>?) {
                    data?.let {
                        view?.onOrderDetailLoaded(it.data)
                    }
                }

                override fun onError(data: ResponseBean<*>) {
                    //do nothing
                }
            }
        }

        request.execute(map)
    }
}
