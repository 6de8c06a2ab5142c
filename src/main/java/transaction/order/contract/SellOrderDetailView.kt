/*
 * Sell order screen contract. orderIntent supplies the order_id extra the presenter reads.
 */
package transaction.order.contract

import android.content.Intent
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import core.base.MvpView

/**
 * @Description: 出售订单V
 */
interface SellOrderDetailView : MvpView {

    val orderIntent: Intent

    fun showSellOrder(data: TransactionSellOrderData)

    fun navigateToPay()
}
