/*
 * Drives the buy order screen by reading the order id from the view's intent extras and asking the
 * model for the order detail and the user's balance. The model reports back through the single
 * callback object registered in init, and the callback fills the fields that the getters read.
 * Until the order arrives, getData returns null and the amount and goods id stay 0. Until the
 * property response arrives, the coin balance also stays 0.
 */
package app.order.presenter

import app.base.mvp.BasePresenter
import transaction.order.contract.BuyOrderCallback
import app.order.view.BuyOrderPresenter
import app.order.view.BuyOrderView
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import com.galravex.legendbox.main.transaction.order.model.TransactionBuyOrderModel
import com.galravex.legendbox.main.user.home.bean.UserPropertyData
import com.galravex.legendbox.network.bean.ResponseBean

open class BuyOrderPresenterImpl : BasePresenter<BuyOrderView>(), BuyOrderPresenter {
    private val orderModel = TransactionBuyOrderModel()

    private var coinBalance = 0L

    // The order's total in hundredths, as the pay sheet reads it
    private var pendingAmount = 0L

    /**
     * Stays -1 when the intent has no extras, and every call that needs an order id checks for -1
     * first.
     */
    private var orderId = -1

    private var goodsId = 0

    private var orderData: TransactionBuyOrderData? = null

    private val callback = object : BuyOrderCallback {
        override fun onUserPropertyLoaded(response: ResponseBean<UserPropertyData>) {
            // dealCoin is widened to Long, and getCoinBalance returns this value.
            coinBalance = response.data.dealCoin.toLong()
        }

        override fun onBuyOrderLoaded(order: TransactionBuyOrderData) {
            view.showOrderDetail(order)
            orderData = order
            pendingAmount = order.orderMoney.toLong()
            // A missing goods info leaves goodsId at 0 rather than null.
            goodsId = order.goodsInfo?.goodsId ?: 0
        }

        override fun onRequestFailure(response: ResponseBean<*>) {
            ToastUtils.showCenterMessage(response.msg)
        }

        override fun onRequestError(response: ResponseBean<*>) = ToastUtils.showCenterMessage(response.msg)

        // Empty responses are ignored and show no toast.
        override fun onEmptyResponse(response: ResponseBean<*>) {
        }

        override fun onResponseError(response: ResponseBean<*>) {
            ToastUtils.showCenterMessage(response.msg)
        }

        override fun onPayRequested() = view.hideLoading()

        override fun onCancelled() = view.showLoading()
    }

    init {
        // Registering in init puts the callback in place before onViewReady starts any load.
        orderModel.setBuyView(callback)
    }

    override fun getCoinBalance() = coinBalance

    override fun getPendingAmount() = pendingAmount

    override fun getOrderId() = orderId

    override fun getGoodsId() = goodsId

    override fun onViewReady() {
        view.getData().extras?.let {
            orderId = it.getInt("order_id")
        }
        if (orderId != -1) {
            orderModel.loadBuyOrderDetail(orderId)
        }
        orderModel.loadUserProperty()
    }

    override fun getData() = orderData

    override fun confirmOrder() {
        if (orderId != -1) {
            orderModel.cancelBuyOrder(orderId)
        }
    }

    override fun cancelOrder() {
        if (orderId != -1) {
            orderModel.loadOrderDetail(orderId)
        }
    }
}
