/*
 * Declares the failure and load-finished hooks that the buy and sell order callbacks share.
 */
package app.order.view

import com.galravex.legendbox.network.bean.ResponseBean

interface OrderCallback {
    fun onFailed(response: ResponseBean<*>)

    fun onLoadFinished()
}
