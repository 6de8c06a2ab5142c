/*
 * Drives order creation and payment for the submit screen. submitOrder creates an order through
 * OrderSubmitModel, and the model's results arrive on the OrderSubmitCallback set in init, which
 * forwards them to OrderSubmitView. payByType picks one of three model calls by payType. When pay
 * info arrives, startAlipayPay launches PayHelper, whose finish callback asks the model to check
 * pay status for the stored orderId. orderId is shared state written both by payByType and by the
 * order id callback. onResume reloads order detail each time, and the detail's id lands in
 * tradeNo.
 */
package ordersubmit.presenter

import androidx.lifecycle.LifecycleOwner
import app.AppGlobal
import app.storage.LoginUserInfoSP
import app.util.ToastUtil
import com.galravex.legendbox.main.transaction.order_submit.bean.AliAndWxchatPayBean
import com.galravex.legendbox.main.transaction.order_submit.bean.OrderDetailBean
import com.galravex.legendbox.main.transaction.order_submit.model.OrderSubmitModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import core.base.Presenter
import ordersubmit.contract.OrderSubmitCallback
import ordersubmit.contract.OrderSubmitView
import pay.PayHelper
import pay.PayHelper.PayCallback

/**
 * @Description: 订单提交P-默认使用的是支付宝支付
 */
class OrderSubmitPresenter : BasePresenter<OrderSubmitView>, Presenter<OrderSubmitView> {
    constructor() : super()

    /**
     * Adds the model as an observer of the owner's lifecycle. The no-arg constructor skips this,
     * so a presenter built that way gives the model no lifecycle events.
     */
    constructor(lifecycleOwner: LifecycleOwner) : this() {
        lifecycleOwner.lifecycle.addObserver(submitModel)
    }

    /**
     * 0 => 确认支付; 1 => 拉取支付信息; 2 => 请求支付
     */
    var payType = 1

    var orderSource: String = ""

    var orderChannel: String = ""

    var addressId: String = ""

    var tradeNo: String = ""

    /**
     * Defaults to -1, which is passed unchanged to createOrder when no picker has set it.
     */
    var goodsType = -1

    var payToken: String = ""

    /**
     * Sent to loadOrderDetail on every onResume.
     */
    var payChannel: Int = 0

    /**
     * Written by payByType and by onOrderIdReceived. The pay finish callback reads whichever value
     * was written last.
     */
    var orderId: String = ""

    var orderDetail: OrderDetailBean? = null

    private val submitModel: OrderSubmitModel by lazy {
        OrderSubmitModel()
    }
    /**
     * Both PayHelper outcomes come back through here. A finished payment does not update the
     * screen directly; it triggers a pay status check through cancelOrder.
     */
    private val payCallback: PayCallback = object : PayCallback {

        override fun onPayFailed() {
            view?.showPayFailure()
        }

        override fun onPayFinished() {
            cancelOrder(orderId)
        }
    }

    init {
        // The model reports every request result to this object, which translates each one into a
        // view call or a field update on the presenter.
        submitModel.view = object : OrderSubmitCallback {
            override fun onResponseError(data: ResponseBean<*>) {
                ToastUtil.showToast(data.msg)
            }

            // Kept on the presenter so that a later payment finish checks the status of this same
            // order.
            override fun onOrderIdReceived(orderId: String) {
                this@OrderSubmitPresenter.orderId = orderId
                view.showOrderId(orderId)
            }

            override fun onPaymentFinished() {
                view.hidePaymentDialog()
            }

            // Only the detail's id is kept, as tradeNo; the rest of the bean is dropped.
            override fun onOrderDetailLoaded(orderDetailBean: com.galravex.legendbox.main.user.home.bean.OrderDetailBean) {
                this@OrderSubmitPresenter.tradeNo = orderDetailBean.id
            }

            override fun onPayInfoDisplayed(payBean: AliAndWxchatPayBean) {
                view?.showPayInfo(payBean)
            }

            override fun onSubmitFailed(data: ResponseBean<*>) {
                view.showPayFailure()
            }

            // Only the alipay_info field is used, and it goes straight into the Alipay payment
            // flow.
            override fun onPayInfoReceived(payBean: AliAndWxchatPayBean) {
                startAlipayPay(payBean.alipay_info)
            }

        }
    }

    /**
     * goodsid is passed as-is, and the account is read from LoginUserInfoSP at the moment of the
     * call.
     */
    fun submitOrder(goodsid: Int) {
        // Per the pickers: goodsType holds the server id, payToken the server name, orderSource
        // the role id, addressId the role name and orderChannel the role level.
        submitModel.createOrder(
            goodsid, account = LoginUserInfoSP.getAccount(), role_id = orderSource,
            server_id = goodsType, server_name = payToken, roleName = addressId,
            roleLevel = orderChannel
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from the payment app refreshes the order detail.
        submitModel.loadOrderDetail(this.payChannel)

    }

    /**
     * Stores orderId before dispatching so the pay callback can use it. With the default payType
     * 1, this calls loadPayInfo(orderId); a payType outside 0 to 2 stores the id and makes no
     * request.
     */
    fun payByType(orderId: String, paytoken: String) {
        this.orderId = orderId
        when (payType) {
            0 -> submitModel.confirmPay(orderId, paytoken)
            1 -> submitModel.loadPayInfo(orderId)
            2 -> submitModel.requestPayment(orderId)
        }
    }

    fun startAlipayPay(alipayInfo: String) {
        // A new PayHelper is made for each payment and runs against AppGlobal.currentActivity.
        val payHelper = PayHelper()
        payHelper.setPayCallback(payCallback)
        payHelper.pay(AppGlobal.currentActivity, alipayInfo)
    }

    /**
     * Only asks the model to check pay status for orderId.
     */
    fun cancelOrder(orderId: String) {
        submitModel.checkPayStatus(orderId)
    }

    /**
     * 商品类型为 1 时不需要填写收货地址
     */
    fun isShippingRequired(): Boolean {
        // Starts true, so a null orderDetail or null commodity means shipping is required. For
        // example, commodity type 1 gives false, and type 2 keeps true.
        var result = true
        orderDetail?.commodity?.apply {
            if (type == 1) {
                result = false
            }
        }
        return result
    }
}
