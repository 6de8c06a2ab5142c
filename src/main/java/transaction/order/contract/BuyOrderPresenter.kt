/*
 * Contract for the buy order presenter: balance, totals, identifiers, the loaded order, and pay
 * and cancel actions.
 */
package transaction.order.contract

import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import core.base.Presenter

/**
 * @Description: 购买订单P
 */
interface BuyOrderPresenter : Presenter<BuyOrderDetailView> {

    val availableDealCoin: Long

    val totalCoin: Long

    /**
     * BuyOrderPresenterImpl keeps this at -1 until the intent supplies an id.
     */
    val orderId: Int

    val goodsId: Int

    val buyOrderData: TransactionBuyOrderData?

    fun payOrder()

    fun cancelOrder()
}
