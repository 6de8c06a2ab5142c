/*
 * Receives a balance detail request's outcome: the typed response on success, an untyped one on
 * failure.
 */
package app.home.callback

import com.galravex.legendbox.main.user.home.bean.BalanceDetailBean
import com.galravex.legendbox.network.bean.ResponseBean

interface BalanceDetailCallback {
    fun onSuccess(data: ResponseBean<BalanceDetailBean>)

    fun onError(data: ResponseBean<*>)
}
