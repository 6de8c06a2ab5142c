/*
 * Adds the sell order result and an error hook to the shared OrderCallback hooks.
 */
package app.order.view

import com.galravex.legendbox.main.transaction.order.bean.TransactionSellOrderData
import com.galravex.legendbox.network.bean.ResponseBean

interface SellOrderCallback : OrderCallback {
    fun onSellOrderLoaded(order: TransactionSellOrderData)

    fun onError(response: ResponseBean<*>)
}
