/*
 * Loads the sell order named by the intent's order_id extra through TransactionSellOrderModel. The
 * anonymous SellOrderCallback registered in init turns results into toasts or SellOrderDetailView
 * calls. orderId starts at -1, is set once in onViewCreated, and gates both the detail load and
 * payOrder.
 */
package transaction.order.presenter

import app.util.ToastUtil
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import com.galravex.legendbox.main.transaction.order.model.TransactionSellOrderModel
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import transaction.order.contract.SellOrderCallback
import transaction.order.contract.SellOrderDetailView
import transaction.order.contract.SellOrderPresenter

/**
 * @Description: 出售订单P
 */
internal class SellOrderPresenterImpl : BasePresenter<SellOrderDetailView>(), SellOrderPresenter {

    private val sellOrderModel: TransactionSellOrderModel = TransactionSellOrderModel()
    /**
     * -1 means no order is known, and every request in this class is skipped while it holds.
     */
    private var orderId: Int = -1
    private val callback: SellOrderCallback = object : SellOrderCallback {

        override fun onResponseError(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onPayRequested() {
            view.navigateToPay()
        }

        override fun onRequestError(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onSellOrderLoaded(data: TransactionSellOrderData) {
            view.showSellOrder(data)
        }
    }

    init {
        sellOrderModel.setSellView(callback)
    }

    override fun onViewCreated() {
        // A null result (no extras) keeps -1. Extras without order_id give 0 through
        // Bundle.getInt.
        val orderId = view.orderIntent.extras?.getInt("order_id")
        if (orderId != null) {
            this.orderId = orderId
        }
        if (this.orderId != -1) {
            sellOrderModel.loadSellOrderDetail(this.orderId)
        }
    }

    override fun payOrder() {
        if (orderId != -1) {
            // Asks the model for the order detail rather than paying directly.
            sellOrderModel.loadOrderDetail(orderId)
        }
    }
}
