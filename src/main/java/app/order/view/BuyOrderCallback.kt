/*
 * Declares the buy order callbacks on top of the shared failure and finish hooks from
 * OrderCallback. They cover the balance and order results, an order change signal and three error
 * variants.
 */
package app.order.view

import com.galravex.legendbox.main.transaction.order.bean.TransactionBuyOrderData
import com.galravex.legendbox.main.user.home.bean.UserPropertyData
import com.galravex.legendbox.network.bean.ResponseBean

interface BuyOrderCallback : OrderCallback {
    fun onBalanceLoaded(response: ResponseBean<UserPropertyData>)

    fun onError(response: ResponseBean<*>)

    fun onOrderLoaded(order: TransactionBuyOrderData)

    fun onOrderChanged()

    fun onRequestFailed(response: ResponseBean<*>)

    fun onSilentResponse(response: ResponseBean<*>)
}
