/*
 * Buy order screen contract. orderIntent carries the order_id extra that the presenter reads in
 * onViewCreated.
 */
package transaction.order.contract

import android.content.Intent
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import core.base.MvpView

/**
 * @Description: 购买订单V
 */
interface BuyOrderDetailView : MvpView {

    val orderIntent: Intent

    fun showBuyOrder(data: TransactionBuyOrderData)

    fun finishView()

    fun navigateToPay()
}
