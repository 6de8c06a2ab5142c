/*
 * Loads the buy order named by the intent's order_id extra, and the user's trading balance,
 * through TransactionBuyOrderModel. Results reach the anonymous BuyOrderCallback registered in
 * init, which forwards them to BuyOrderDetailView and caches buyOrderData, goodsId and dealCoin.
 * orderId stays -1 until onViewCreated finds an id, and payOrder and cancelOrder send nothing
 * while it is -1.
 */
package transaction.order.presenter

import app.util.ToastUtil
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import com.galravex.legendbox.main.transaction.order.model.TransactionBuyOrderModel
import com.galravex.legendbox.main.user.home.bean.UserPropertyData
import com.galravex.legendbox.network.bean.ResponseBean
import core.base.BasePresenter
import transaction.order.contract.BuyOrderCallback
import transaction.order.contract.BuyOrderDetailView
import transaction.order.contract.BuyOrderPresenter

/**
 * @Description: 购买订单P
 */
internal class BuyOrderPresenterImpl : BasePresenter<BuyOrderDetailView>(),
    BuyOrderPresenter {
    /**
     * Reads dealCoin, which is 0 until the balance response arrives.
     */
    override val availableDealCoin: Long
        get() = dealCoin

    private val orderModel: TransactionBuyOrderModel = TransactionBuyOrderModel()
    private val callback: BuyOrderCallback = object : BuyOrderCallback {

        override fun onResponseError(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onEmptyResponse(data: ResponseBean<*>) {

        }

        override fun onRequestError(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onRequestFailure(data: ResponseBean<*>) {
            ToastUtil.showToast(data.msg)
        }

        override fun onCancelled() {
            view.finishView()
        }

        override fun onPayRequested() {
            view.navigateToPay()
        }

        override fun onBuyOrderLoaded(data: TransactionBuyOrderData) {
            view.showBuyOrder(data)
            // Cached after the view is updated, so buyOrderData stays null until the first
            // successful load.
            buyOrderData = data
            // Falls back to 0 when the order has no goodsInfo.
            goodsId = data.goodsInfo?.goodsId ?: 0
        }

        override fun onUserPropertyLoaded(data: ResponseBean<UserPropertyData>) {
            // The balance is read from data.data and widened to Long.
            dealCoin = data.data.dealCoin.toLong()
        }
    }

    override var goodsId: Int = 0
        private set
    override var buyOrderData: TransactionBuyOrderData? = null
        private set
    override var orderId: Int = -1
        private set
    override val totalCoin: Long = 0L
    private var dealCoin: Long = 0L

    init {
        orderModel.setBuyView(callback)
    }

    override fun onViewCreated() {
        // With no extras at all, this is null and orderId keeps -1. If extras exist but lack
        // order_id, Bundle.getInt returns 0, and 0 is stored and loaded.
        val orderId = view.orderIntent.extras?.getInt("order_id")
        if (orderId != null) {
            this.orderId = orderId
        }
        if (this.orderId != -1) {
            orderModel.loadBuyOrderDetail(this.orderId)
        }

        // 请求用户自身可用交易币
        orderModel.loadUserProperty()
    }

    override fun cancelOrder() {
        if (orderId != -1) {
            orderModel.cancelBuyOrder(orderId)
        }
    }

    override fun payOrder() {
        if (orderId != -1) {
            // Pay does not submit anything here; it asks the model for the order detail of
            // orderId.
            orderModel.loadOrderDetail(orderId)
        }
    }
}
