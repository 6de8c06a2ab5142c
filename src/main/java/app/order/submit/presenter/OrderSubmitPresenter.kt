/*
 * Runs order submission and payment for the order screen, which fills the contact and shipping
 * fields, calls submitOrder, then calls pay. Both calls go to OrderSubmitModel, and its replies
 * come back through the callback set in init, which forwards them to the view. For pay info, the
 * presenter launches Alipay itself, and an Alipay success leads on to a server status check.
 */
package app.order.submit.presenter

import androidx.lifecycle.LifecycleOwner
import app.AppContext
import app.base.mvp.BasePresenter
import app.base.mvp.Presenter
import app.order.submit.callback.OrderSubmitView
import ordersubmit.contract.OrderSubmitCallback
import app.pay.alipay.AlipayHelper
import app.pay.alipay.PayListener
import app.prefs.LoginUserPrefs
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.transaction.order_submit.model.OrderSubmitModel
import com.galravex.legendbox.network.bean.ResponseBean

class OrderSubmitPresenter() : BasePresenter<OrderSubmitView>(), Presenter<OrderSubmitView> {

    var orderDetail: OrderDetailBean? = null

    var payType: Int = 1
    var contactName: String = ""
    var contactPhone: String = ""
    var address: String = ""
    var shippingType = -1
    var note: String = ""

    /**
     * Set both by the order-created callback and by pay; the Alipay listener reads it later, so it
     * must still hold the order being paid.
     */
    var orderId: String = ""

    private val modelLazy = lazy { OrderSubmitModel() }
    private val model: OrderSubmitModel by modelLazy


    /**
     * Runs before the secondary constructor body, so the model's callback is in place before the
     * model becomes a lifecycle observer.
     */
    init {
        model.view = object : OrderSubmitCallback {
            override fun onResponseError(data: ResponseBean<*>) {
                ToastUtils.showCenterMessage(data.msg)
            }

            override fun onOrderIdReceived(orderId: String) {
                this@OrderSubmitPresenter.orderId = orderId
                view.onOrderCreated(orderId)
            }

            // Opens the Alipay flow with the alipay_info string instead of handing the bean to the
            // view.
            override fun onPayInfoReceived(payBean: AliAndWxchatPayBean) {
                startAlipayPay(payBean.alipay_info)
            }

            override fun onPaymentFinished() {
                view.onPayCompleted()
            }

            override fun onPayInfoDisplayed(payBean: AliAndWxchatPayBean) {
                view?.onWechatPayInfo(payBean)
            }

            override fun onSubmitFailed(data: ResponseBean<*>) {
              view.onPayFailed()
            }

            override fun onOrderDetailLoaded(orderDetailBean: com.galravex.legendbox.main.user.home.bean.OrderDetailBean) {
                // orderDetail here holds the order_submit bean; this presenter never requests the
                // detail, so nothing is kept from this reply.
            }
        }
    }

    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(model)
    }

    /**
     * True unless the commodity type is exactly 1: type 2 gives true, and a null orderDetail or
     * commodity yields null, which is not 1, so also true.
     */
    fun needsShipping(): Boolean {
        val type = orderDetail?.commodity?.type
        return !(type == 1)
    }

    /**
     * For a payType other than 0, 1 or 2, orderId is still stored but no request is made.
     */
    fun pay(orderId: String, paytoken: String) {
        this.orderId = orderId
        // the pay token is only passed on for pay type 0
        when (payType) {
            0 -> model.confirmPay(orderId, paytoken)
            1 -> model.loadPayInfo(orderId)
            2 -> model.requestPayment(orderId)
        }
    }

    fun submitOrder(type: Int) {
        val account = LoginUserPrefs.getAccount()
        val contactNameText = contactName.toString()
        val contactPhoneText = contactPhone.toString()
        model.createOrder(type, account, contactNameText, shippingType, note, address, contactPhoneText)
    }

    /**
     * alipayInfo is alipay_info from the server response. The outcome comes back through payListener.
     */
    private fun startAlipayPay(alipayInfo: String) {
        val alipayHelper = AlipayHelper()
        alipayHelper.listener = payListener
        alipayHelper.pay(AppContext.currentActivity(), alipayInfo)
    }

    /**
     * Declared after init, but it is only read when startAlipayPay runs, and by then it is
     * initialised.
     */
    private val payListener = object : PayListener {
        // A success reported by the client is not final; it triggers a server status check for the
        // stored orderId.
        override fun onPaySuccess() {
            queryOrderStatus(orderId)
        }

        override fun onPayFailure() {
            view?.onPayFailed()
        }
    }

    fun queryOrderStatus(orderId: String) {
        model.checkPayStatus(orderId)
    }
}
