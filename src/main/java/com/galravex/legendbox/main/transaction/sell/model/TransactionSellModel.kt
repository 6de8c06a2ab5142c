/*
 * Wraps the network calls of the sell screen and reports each result to the attached SellCallback.
 * Each method builds a request, sets a callback that forwards success or error to view, then sends
 * it. The caller sets view, and onDestroy clears it, after which results are dropped. loadCoinList
 * supplies the coin list, and createCommodity publishes an item and hands back its commodity id.
 */
package com.galravex.legendbox.main.transaction.sell.model

import app.network.base.BaseRequest
import app.transaction.sell.callback.SellCallback
import app.transaction.sell.request.CommodityPublishRequest
import app.transaction.sell.request.CoinNumRequest
import app.transaction.sell.request.SmsSendRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.transaction.sell.bean.CoinBean
import com.galravex.legendbox.main.transaction.sell.bean.CommodityBean
import com.galravex.legendbox.network.bean.ResponseBean

class TransactionSellModel : BaseModel() {
    var view: SellCallback? = null
    /**
     * Posts an SmsSendRequest with no parameters and, on success, only signals onCodeSent; the
     * reply body is not read.
     */
    fun loadSellConfig() {
        val request: BaseRequest<ResponseBean<Any>> = SmsSendRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<Any>>() {
            override fun onSuccess(data: ResponseBean<Any>) {
                view?.onCodeSent()

            }

            override fun onError(data: ResponseBean<*>) {
                view?.onRequestError(data)

            }
        })
        request.postWithoutParams()

    }

    /**
     * Clearing view turns every later callback into a no-op through the safe calls.
     */
    override fun onDestroy() {
        view = null
    }

    /**
     * The three keys name the seller's role on one server, and the CoinBean in the reply goes to
     * onCoinListLoaded.
     */
    fun loadCoinList(boxGameId: Int, serverId: Int, roleId: String) {
        val params = mutableMapOf<String, Any>()
        params["box_game_id"] = boxGameId
        params["server_id"] = serverId
        params["role_id"] = roleId
        val request: BaseRequest<ResponseBean<CoinBean>> = CoinNumRequest()

        request.setCallback(object : BaseRequest.Callback2<ResponseBean<CoinBean>>() {
            override fun onSuccess(data: ResponseBean<CoinBean>) {
                data.data
                view?.onCoinListLoaded(data.data)

            }

            override fun onError(data: ResponseBean<*>) {
                view?.onRequestError(data)

            }
        })

        request.post(params)
    }

    fun createCommodity(
        boxGameId: Int,
        serverId: Int,
        roleId: String,
        coinConfigId: Int,
        coinNum: String,
        price: String,
        code: String,
        targetId: String
    ) {
        val params = mutableMapOf<String, Any>()
        params["box_game_id"] = boxGameId
        params["server_id"] = serverId
        params["role_id"] = roleId
        params["coin_config_id"] = coinConfigId
        params["coin_num"] = coinNum
        params["price"] = price
        params["code"] = code
        // targetId goes out under the key target_role, not target_id.
        params["target_role"] = targetId
        val request: BaseRequest<ResponseBean<CommodityBean>> = CommodityPublishRequest()
        request.setCallback(object : BaseRequest.Callback2<ResponseBean<CommodityBean>>() {
            override fun onSuccess(data: ResponseBean<CommodityBean>) {
                // Only the new commodity_id is passed on, through onPositionChanged.
                view?.onPositionChanged(data.data.commodity_id)
            }

            override fun onError(data: ResponseBean<*>) {
                view?.onRequestError(data)
            }

        })
        request.post(params)
    }
}
