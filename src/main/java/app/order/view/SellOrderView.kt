/*
 * Declares what the sell order presenter needs from its screen: the launching intent, showing the
 * order, and hiding the loading indicator.
 */
package app.order.view

import android.content.Intent
import app.base.mvp.MvpView
import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData

interface SellOrderView : MvpView {
    fun getData(): Intent

    fun showSellOrder(order: TransactionSellOrderData)

    fun hideLoading()
}
