/*
 * Drives the sell order screen. onViewReady takes the order id from the view's intent extras and
 * asks the model for that order's detail, and the registered callback hands that detail straight
 * to the view. Errors reach the user as centred toasts carrying the server's message. Unlike the
 * buy side, this presenter caches no order data.
 */
package app.order.presenter

import app.base.mvp.BasePresenter
import transaction.order.contract.SellOrderCallback
import app.order.view.SellOrderPresenter
import app.order.view.SellOrderView
import app.util.ToastUtils
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import com.galravex.legendbox.main.transaction.order.model.TransactionSellOrderModel
import com.galravex.legendbox.network.bean.ResponseBean

class SellOrderPresenterImpl : BasePresenter<SellOrderView>(), SellOrderPresenter {
    private val orderModel = TransactionSellOrderModel()

    /**
     * Stays -1 when the intent carries no extras, and both model calls are skipped in that case.
     */
    private var orderId = -1

    private val callback = object : SellOrderCallback {
        override fun onSellOrderLoaded(order: TransactionSellOrderData) {
            view.showSellOrder(order)
        }

        override fun onResponseError(response: ResponseBean<*>) {
            ToastUtils.showCenterMessage(response.msg)
        }

        override fun onRequestError(response: ResponseBean<*>) = ToastUtils.showCenterMessage(response.msg)

        override fun onPayRequested() = view.hideLoading()
    }

    init {
        orderModel.setSellView(callback)
    }

    override fun onViewReady() {
        view.getData().extras?.let {
            orderId = it.getInt("order_id")
        }
        if (orderId != -1) {
            orderModel.loadSellOrderDetail(orderId)
        }
    }

    override fun cancelOrder() {
        if (orderId != -1) {
            orderModel.loadOrderDetail(orderId)
        }
    }
}
