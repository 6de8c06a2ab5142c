/*
 * Receives results for the bargain group screen: a typed page of groups on success, and untyped
 * responses routed to error, refresh, detail, status and join handlers.
 */
package app.home.callback

import com.galravex.legendbox.main.user.home.bean.BuyerBargainGroupBean
import com.galravex.legendbox.network.bean.ResponseBean

interface BuyerBargainGroupCallback {
    fun onSuccess(data: ResponseBean<BuyerBargainGroupBean>)

    fun onError(data: ResponseBean<*>)

    fun onRefresh(data: ResponseBean<*>)

    fun onGroupDetail(data: ResponseBean<*>)

    fun onGroupStatus(data: ResponseBean<*>)

    fun onJoinResult(data: ResponseBean<*>)
}
