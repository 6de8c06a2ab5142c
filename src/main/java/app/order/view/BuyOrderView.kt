/*
 * Declares what the buy order presenter needs from its screen: the launching intent, a way to show
 * the order, and a loading indicator.
 */
package app.order.view

import android.content.Intent
import app.base.mvp.MvpView
import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData

interface BuyOrderView : MvpView {
    fun getData(): Intent

    fun showOrderDetail(order: TransactionBuyOrderData)

    fun showLoading()

    fun hideLoading()
}
