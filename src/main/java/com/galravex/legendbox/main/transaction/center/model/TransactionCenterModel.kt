/*
 * Sends two queries for a game, one for the commodity list and one for the commodity filter
 * config. Results go to the TransactionCenterListener set through setCallback. Both requests route
 * failures to onListFailed, so the listener handles a failed filter load the same way as a failed
 * list load. Clearing callback in onDestroy makes late responses no-ops.
 */
package com.galravex.legendbox.main.transaction.center.model

import app.network.base.BaseRequest
import app.transaction.center.contract.CommodityListSender
import app.transaction.center.contract.TransactionCenterListener
import app.transaction.request.CommodityConfigRequest
import app.transaction.request.CommodityListRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterBean
import com.galravex.legendbox.main.transaction.center.bean.TransactionCenterFilterBean
import com.galravex.legendbox.network.bean.ResponseBean

class TransactionCenterModel : BaseModel(), CommodityListSender {
    private var callback: TransactionCenterListener? = null

    override fun onDestroy() {
        callback = null
    }

    fun setCallback(callback: TransactionCenterListener) {
        this.callback = callback
    }

    override fun sendCommodityList(
        perPage: Int, page: Int, gameId: Int, serverId: Int,
        sortField: Int, sortOrder: Int,
        orderTime: String, orderPrice: String,
    ) {
        // sortField carries the role config id and sortOrder the coin config id.
        val map = mutableMapOf<String, Any>()
        // Each argument goes out unchanged under its request key, with perPage sent as size.
        map["size"] = perPage
        map["page"] = page
        map["box_game_id"] = gameId
        map["server_id"] = serverId
        map["role_config_id"] = sortField
        map["coin_config_id"] = sortOrder
        // orderTime and orderPrice are sent exactly as given, with no check or default applied
        // here.
        map["order_time"] = orderTime
        map["order_price"] = orderPrice
        val request = CommodityListRequest()
        request.send(map)
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<TransactionCenterBean>>() {
            // The whole ResponseBean is passed on rather than its data field, and a null response
            // is ignored instead of being reported as an error.
            override fun onSuccess(data: ResponseBean<TransactionCenterBean>?) {
                data?.let {
                    callback?.onListLoaded(it)
                }
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onListFailed(data)
            }

        })
    }

    fun loadFilters(gameId: Int) {
        val map = mutableMapOf<String, Any>()
        // The filter query is keyed only by the game id.
        map["box_game_id"] = gameId

        val request = CommodityConfigRequest()
        request.send(map)
        request.setCallback(object :
            BaseRequest.Callback2<ResponseBean<TransactionCenterFilterBean>>() {
            // Unlike the list call, this passes on only the data field of the response.
            override fun onSuccess(data: ResponseBean<TransactionCenterFilterBean>) {
                callback?.onFilterLoaded(data.data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onListFailed(data)
            }

        })
    }
}
