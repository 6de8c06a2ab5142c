/*
 * Declares what the buy order screen asks of its presenter: the cached balance, amount, ids and
 * order data, plus the two order actions.
 */
package app.order.view

import app.base.mvp.Presenter
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData

interface BuyOrderPresenter : Presenter<BuyOrderView> {
    fun getCoinBalance(): Long

    fun getPendingAmount(): Long

    fun getOrderId(): Int

    fun getData(): TransactionBuyOrderData?

    fun getGoodsId(): Int

    fun confirmOrder()

    fun cancelOrder()
}
