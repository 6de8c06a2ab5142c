/*
 * Loads the user's exchange history one page at a time and passes each reply to a single
 * registered listener. The caller sets the listener with setCallback and then calls loadExchanges
 * once per page. onDestroy drops the listener, so any reply that arrives later is ignored.
 */
package com.galravex.legendbox.main.integral.model

import app.integral.contract.ExchangeListCallback
import app.integral.request.ExchangeLogRequest
import app.network.base.BaseRequest
import com.galravex.legendbox.base.mvp.BaseModel
import com.galravex.legendbox.main.integral.bean.ExchangeListBean
import com.galravex.legendbox.network.bean.ResponseBean

/**
 * 积分兑换记录 Model
 */
class ExchangeModel : BaseModel() {
    /**
     * Null until setCallback runs and again after onDestroy; the safe calls below quietly discard
     * replies while it is null.
     */
    private var callback: ExchangeListCallback? = null

    /**
     * 每页数据量，默认 10
     */
    val pageSize = 10

    override fun onDestroy() {
        callback = null
    }

    /**
     *  加载积分兑换记录
     */
    fun loadExchanges(page: Int) {
        val request = ExchangeLogRequest()
        val map = HashMap<String, Any>()
        //每页记录数
        map.put("size", pageSize)
        // A page of -1 means no page number is sent: loadExchanges(-1) posts {size=10}, while
        // loadExchanges(3) posts {size=10, page=3}.
        if (page != -1) {
            //请求页数
            map.put("page", page)
        }

        request.callback = object : BaseRequest.Callback2<ResponseBean<ExchangeListBean>>() {
            override fun onSuccess(data: ResponseBean<ExchangeListBean>) {
                callback?.onSuccess(data)
            }

            override fun onError(data: ResponseBean<*>) {
                callback?.onFailure(data)
            }
        }
        request.post(map)
    }

    fun setCallback(callback: ExchangeListCallback) {
        this.callback = callback
    }
}
